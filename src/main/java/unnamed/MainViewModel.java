package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The main screen's state: the pending-sharing banner, the current account's id, and the events
 * the main screen acts on (the assistant, sharing, accounts, permissions).
 */
public final class MainViewModel extends ViewModel {
    public final ObservableValue<Boolean> pendingSharingVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<String> pendingSharingMessage = new ObservableValue<>("");
    public final ObservableValue<String> accountId = new ObservableValue<>("");
    public final ObservableValue<ConsumableEvent<Boolean>> goToAssistantEvent = new ObservableValue<>();
    /** The files or text waiting to be shared are dropped. */
    public final ObservableValue<ConsumableEvent<Boolean>> cancelPendingSharingEvent = new ObservableValue<>();
    /** The accounts are read again. */
    public final ObservableValue<ConsumableEvent<Boolean>> refreshAccountsEvent = new ObservableValue<>();
    /** Permission steps: notifications (asked once, then its settings), special access, contacts granted. */
    public final ObservableValue<ConsumableEvent<Boolean>> askNotificationsPermissionEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Boolean>> askSpecialAccessEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Boolean>> contactsPermissionEvent = new ObservableValue<>();
}
