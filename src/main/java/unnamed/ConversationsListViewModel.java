/*
 * Keeps the conversation rows in an observable list fed from the core. The constructor registers a
 * core listener on the core thread. That listener's room-state and message callbacks rebuild the
 * list, refresh does the same on demand, and onCleared unregisters the listener. Each rebuild
 * reads every chat room, maps it to a ConversationItem and posts a new list, so observers get a
 * whole replacement rather than edits.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;

/**
 * The conversations list's rows, read from the core's chat rooms (the latest first) when the list
 * is shown and again each time a room changes state or a message arrives.
 */
public final class ConversationsListViewModel extends BaseViewModel {
    public final ObservableValue<ArrayList<ConversationItem>> conversations = new ObservableValue<>(new ArrayList<>());

    /**
     * Either callback rebuilds all rows, whichever room or message triggered it.
     */
    private final CoreListenerStub coreListener = new CoreListenerStub() {
        @Override
        public void onChatRoomStateChanged(Core core, ChatRoom chatRoom, ChatRoom.State state) {
            load(core);
        }

        @Override
        public void onMessageReceived(Core core, ChatRoom chatRoom, ChatMessage message) {
            load(core);
        }
    };

    public ConversationsListViewModel() {
        EventBus.get().postOnCoreThread(core -> {
            core.addListener(coreListener);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        EventBus.get().postOnCoreThread(core -> {
            core.removeListener(coreListener);
            return Unit.INSTANCE;
        });
    }

    /** Reads the rows again, on the core thread. */
    public void refresh() {
        EventBus.get().postOnCoreThread(core -> {
            load(core);
            return Unit.INSTANCE;
        });
    }

    private void load(Core core) {
        ArrayList<ConversationItem> items = new ArrayList<>();
        for (ChatRoom chatRoom : core.getChatRooms()) {
            String subject = chatRoom.getSubjectUtf8();
            ChatMessage last = chatRoom.getLastMessageInHistory();
            String text = last != null ? last.getUtf8Text() : null;
            // The title falls back to the peer's URI when the subject is null or empty. A room
            // with no last message, or with a message that has no text, gets an empty preview
            // instead of null.
            items.add(new ConversationItem(chatRoom.getIdentifier(),
                    subject != null && !subject.isEmpty() ? subject : chatRoom.getPeerAddress().asStringUriOnly(),
                    text != null ? text : "", chatRoom.getUnreadMessagesCount()));
        }
        // A freshly built list is posted each time, so a list already handed to observers is never
        // changed in place.
        conversations.postValue(items);
    }
}
