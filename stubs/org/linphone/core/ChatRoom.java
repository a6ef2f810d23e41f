// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation between a local address (one of the accounts) and a peer, with its messages in
 * memory. A room made through a conference server is CreationPending until the server answers
 * (setState).
 */
public final class ChatRoom {
    public enum State {
        Instantiated,
        CreationPending,
        Created,
        CreationFailed,
        Terminated
    }

    private final Core core;
    private final Address localAddress;
    private final Address peerAddress;
    private final List<ChatRoomListener> listeners = new ArrayList<>();
    private final List<ChatMessage> history = new ArrayList<>();
    private State state = State.Instantiated;
    private int unreadMessagesCount;

    ChatRoom(Core core, Address localAddress, Address peerAddress) {
        this.core = core;
        this.localAddress = localAddress;
        this.peerAddress = peerAddress;
    }

    public Core getCore() {
        return core;
    }

    /** "local~peer", the addresses' URIs. */
    public String getIdentifier() {
        return localAddress.asStringUriOnly() + "~" + peerAddress.asStringUriOnly();
    }

    public Address getLocalAddress() {
        return localAddress;
    }

    public Address getPeerAddress() {
        return peerAddress;
    }

    /** A one-to-one room has no subject. */
    public String getSubjectUtf8() {
        return null;
    }

    public State getState() {
        return state;
    }

    /** What the server's answer to the creation causes; the listeners hear of the new state. */
    public void setState(State state) {
        this.state = state;
        for (ChatRoomListener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(this, state);
        }
        core.chatRoomStateChanged(this, state);
    }

    public void addListener(ChatRoomListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChatRoomListener listener) {
        listeners.remove(listener);
    }

    /** A new outgoing message, empty until contents are added. */
    public ChatMessage createEmptyMessage() {
        return new ChatMessage(this, null, null);
    }

    /** A new outgoing message answering message. */
    public ChatMessage createReplyMessage(ChatMessage message) {
        return new ChatMessage(this, message, null);
    }

    /** A new outgoing message that, once sent, puts its text in place of message's. */
    public ChatMessage createReplacesMessage(ChatMessage message) {
        return new ChatMessage(this, null, message);
    }

    /** The messages sent and received, oldest first. */
    public ChatMessage[] getHistory() {
        return history.toArray(new ChatMessage[0]);
    }

    public ChatMessage getLastMessageInHistory() {
        return history.isEmpty() ? null : history.get(history.size() - 1);
    }

    /**
     * What a message from the peer causes: it joins the history, unread until markAsRead, and the
     * room's listeners, then the core's, hear of it. Files come with it as the core keeps them.
     */
    public ChatMessage receiveMessage(String text, Content... files) {
        ChatMessage message = new ChatMessage(this, null, null);
        message.addUtf8TextContent(text);
        for (Content file : files) {
            message.addFileContent(file);
        }
        history.add(message);
        unreadMessagesCount++;
        EventLog eventLog = new EventLog(message);
        for (ChatRoomListener listener : new ArrayList<>(listeners)) {
            listener.onChatMessageReceived(this, eventLog);
        }
        core.messageReceived(this, message);
        return message;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public void markAsRead() {
        unreadMessagesCount = 0;
    }

    void addToHistory(ChatMessage message) {
        history.add(message);
        core.chatRoomUpdated(this);
    }
}
