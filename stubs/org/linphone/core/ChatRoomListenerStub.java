// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * A ChatRoomListener that ignores every event; subclasses override the ones they need.
 */
public class ChatRoomListenerStub implements ChatRoomListener {
    @Override
    public void onStateChanged(ChatRoom chatRoom, ChatRoom.State state) {
    }
}
