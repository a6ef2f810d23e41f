// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * Told of what happens to a chat room.
 */
public interface ChatRoomListener {
    void onStateChanged(ChatRoom chatRoom, ChatRoom.State state);

    /** A message from the peer joined the room's history. */
    default void onChatMessageReceived(ChatRoom chatRoom, EventLog eventLog) {
    }
}
