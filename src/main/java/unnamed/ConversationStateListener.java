/*
 * Logs each state change of a chat room being created. On a terminal state it reports the outcome
 * to StartConversationViewModel: the room identifier as a consumable event on success, or a
 * warning toast on failure.
 */
package unnamed;

import one.mytel.softphone.R;

import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomListenerStub;
import org.linphone.core.tools.Log;

/**
 * Follows a chat room being created. On Created or CreationFailed it detaches itself and sets
 * creating back to false. It runs on the core thread, so its values are posted.
 */
public final class ConversationStateListener extends ChatRoomListenerStub {
    public final StartConversationViewModel viewModel;

    public ConversationStateListener(StartConversationViewModel startConversationViewModel) {
        super();
        this.viewModel = startConversationViewModel;
    }

    @Override // org.linphone.core.ChatRoomListenerStub, org.linphone.core.ChatRoomListener
    public final void onStateChanged(ChatRoom chatRoom, ChatRoom.State state) {
        ObservableValue creating = viewModel.creating;
        // getClass() throws NullPointerException for a null room before anything else runs.
        chatRoom.getClass();
        ChatRoom.State roomState = chatRoom.getState();
        // An Instantiated room returns without logging. States other than Created and
        // CreationFailed are only logged, and the listener stays attached.
        if (roomState == ChatRoom.State.Instantiated) {
            return;
        }
        String identifier = chatRoom.getIdentifier();
        String str = "";
        // A null identifier is logged as an empty string.
        if (identifier == null) {
            identifier = "";
        }
        StringBuilder sbStart = StringBuilderFactory.create("[Start Conversation ViewModel] Conversation [", identifier, "] (", chatRoom.getSubjectUtf8(), ") state changed: [");
        sbStart.append(roomState);
        sbStart.append("]");
        Log.i(sbStart.toString());
        if (roomState == ChatRoom.State.Created) {
            Log.i(TextUtil.concat("[Start Conversation ViewModel] Conversation [", identifier, "] successfully created"));
            chatRoom.removeListener(this);
            creating.postValue(Boolean.FALSE);
            String identifier2 = chatRoom.getIdentifier();
            if (identifier2 != null) {
                str = identifier2;
            }
            // The identifier is read again here, and the event carries "" if it is null.
            viewModel.getEvents().postValue(new ConsumableEvent(str));
            return;
        }
        if (roomState == ChatRoom.State.CreationFailed) {
            Log.e(TextUtil.concat("[Start Conversation ViewModel] Conversation [", identifier, "] creation has failed!"));
            chatRoom.removeListener(this);
            creating.postValue(Boolean.FALSE);
            // Failure posts no event; it shows only the failure toast with a warning icon.
            viewModel.showToast(R.string.conversation_failed_to_create_toast, R.drawable.warning_circle);
        }
    }
}
