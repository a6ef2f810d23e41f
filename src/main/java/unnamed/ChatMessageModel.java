package unnamed;

import org.linphone.core.ChatMessage;

/**
 * A message of the conversation's list: its text and files, whether it is own, and whether it can
 * be answered.
 */
public final class ChatMessageModel {
    public final ChatMessage chatMessage;
    public final String text;
    /** Sent from here, not received from the peer. */
    public final boolean isOutgoing;
    /** The paths of the message's files. */
    public final String[] filePaths;
    /** TRUE for a message that wasn't delivered: it can't be answered. */
    public final ObservableValue<Boolean> replyBlocked;

    /** On the core thread. */
    public ChatMessageModel(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
        this.text = chatMessage.getUtf8Text();
        this.isOutgoing = chatMessage.isOutgoing();
        this.filePaths = chatMessage.getFileContentPaths();
        this.replyBlocked = new ObservableValue<>(chatMessage.getState() == ChatMessage.State.NotDelivered);
    }
}
