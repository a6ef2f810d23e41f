package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The main screen's state: the pending-sharing banner, the current account's id, and the event
 * that sends the user to the assistant.
 */
public final class MainViewModel extends ViewModel {
    public final ObservableValue<Boolean> pendingSharingVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<String> pendingSharingMessage = new ObservableValue<>("");
    public final ObservableValue<String> accountId = new ObservableValue<>("");
    public final ObservableValue<ConsumableEvent<Boolean>> goToAssistantEvent = new ObservableValue<>();
}
