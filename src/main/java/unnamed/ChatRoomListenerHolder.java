package unnamed;

import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomListener;

/** A chat room and the listener the conversation screen keeps on it while shown. */
public final class ChatRoomListenerHolder {
    public final ChatRoom chatRoom;
    public final ChatRoomListener listener;

    public ChatRoomListenerHolder(ChatRoom chatRoom, ChatRoomListener listener) {
        this.chatRoom = chatRoom;
        this.listener = listener;
        chatRoom.addListener(listener);
    }
}
