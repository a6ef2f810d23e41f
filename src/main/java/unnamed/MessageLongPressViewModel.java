package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The message long-pressed in a conversation, its menu's delivery-status request, and the blur of
 * the screen under the menu.
 */
public final class MessageLongPressViewModel extends ViewModel {
    public final ObservableValue<ChatMessageModel> selectedMessage = new ObservableValue<>();
    public final ObservableValue<Boolean> isMenuVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<ConsumableEvent<Boolean>> showDeliveryEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Boolean>> blurEvent = new ObservableValue<>();
}
