// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A message of a chat room: its text and files, and the message it answers or replaces.
 */
public final class ChatMessage {
    private final ChatRoom chatRoom;
    private final ChatMessage replyMessage;
    private final ChatMessage replacedMessage;
    private final List<Content> fileContents = new ArrayList<>();
    private String text;
    private boolean outgoing;
    private State state = State.Delivered;
    private final List<ChatMessageReaction> reactions = new ArrayList<>();

    ChatMessage(ChatRoom chatRoom, ChatMessage replyMessage, ChatMessage replacedMessage) {
        this.chatRoom = chatRoom;
        this.replyMessage = replyMessage;
        this.replacedMessage = replacedMessage;
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public void addUtf8TextContent(String text) {
        this.text = text;
    }

    /** The message's text, null when it has none. */
    public String getUtf8Text() {
        return text;
    }

    /** Adds the file at path (or content URI) to the message. */
    public void addFileContent(String path) {
        fileContents.add(new Content(path, false));
    }

    /** Adds a file the core keeps, encrypted or not. */
    public void addFileContent(Content content) {
        fileContents.add(content);
    }

    public String[] getFileContentPaths() {
        return fileContents.stream().map(Content::getFilePath).toArray(String[]::new);
    }

    public Content[] getFileContents() {
        return fileContents.toArray(new Content[0]);
    }

    /** The message this one answers, null when it answers none. */
    public ChatMessage getReplyMessage() {
        return replyMessage;
    }

    /**
     * Puts the message in its room's history, or, for a replacing message, its text in place of the
     * replaced one's.
     */
    public void send() {
        outgoing = true;
        if (replacedMessage != null) {
            replacedMessage.text = text;
        } else {
            chatRoom.addToHistory(this);
        }
    }

    /** True once sent from here; a message received from the peer stays false. */
    public boolean isOutgoing() {
        return outgoing;
    }

    public State getState() {
        return state;
    }

    /** What the recipients' delivery and read notices cause. */
    public void setState(State state) {
        this.state = state;
    }

    public ChatMessageReaction[] getReactions() {
        return reactions.toArray(new ChatMessageReaction[0]);
    }

    /** What a participant's reaction to the message causes. */
    public void addReaction(String body, Address fromAddress) {
        reactions.add(new ChatMessageReaction(body, fromAddress));
    }

    /** Where a message stands on its way to its recipients; toInt() is the state's number. */
    public enum State {
        Delivered,
        NotDelivered,
        DeliveredToUser,
        Displayed;

        public int toInt() {
            return ordinal();
        }
    }
}
