package unnamed;

import one.mytel.softphone.R;

/**
 * The state of a conversation being started from the conversations list: whether its creation is
 * under way, and the identifier of the conversation to open once it exists.
 */
public final class StartConversationViewModel extends BaseViewModel {
    /** Whether a conversation is being created. */
    public final ObservableValue<Boolean> creating = new ObservableValue<>(Boolean.FALSE);
    /** The identifier of the conversation just created or found, to open. */
    private final ObservableValue<ConsumableEvent<String>> events = new ObservableValue<>();

    public ObservableValue<ConsumableEvent<String>> getEvents() {
        return events;
    }

    /** Shows a failure toast (a string resource and an icon) on the main screen, from any thread. */
    public void showToast(int messageId, int iconId) {
        EventBus.get().redToastEvent.postValue(new ConsumableEvent<>(new Pair(messageId, iconId)));
    }

    /** Opens the conversation: called on the core thread once it exists. */
    public void conversationReady(String identifier) {
        creating.postValue(Boolean.FALSE);
        events.postValue(new ConsumableEvent<>(identifier));
    }

    /** Called on the core thread when no conversation could be made. */
    public void conversationFailed() {
        creating.postValue(Boolean.FALSE);
        showToast(R.string.conversation_failed_to_create_toast, R.drawable.warning_circle);
    }
}
