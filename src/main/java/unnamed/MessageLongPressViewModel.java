package unnamed;

import androidx.lifecycle.ViewModel;

/** The message long-pressed in a conversation, and its menu's delivery-status request. */
public final class MessageLongPressViewModel extends ViewModel {
    public final ObservableValue<ChatMessageModel> selectedMessage = new ObservableValue<>();
    public final ObservableValue<Boolean> isMenuVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<ConsumableEvent<Boolean>> showDeliveryEvent = new ObservableValue<>();
}
