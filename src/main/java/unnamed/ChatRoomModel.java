package unnamed;

import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomListener;

/** The conversation's chat room with the listener its view model keeps on it. */
public final class ChatRoomModel {
    public final ChatRoom chatRoom;
    public final ChatRoomListener listener;

    public ChatRoomModel(ChatRoom chatRoom, ChatRoomListener listener) {
        this.chatRoom = chatRoom;
        this.listener = listener;
        chatRoom.addListener(listener);
    }
}
