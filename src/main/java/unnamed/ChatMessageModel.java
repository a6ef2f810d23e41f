package unnamed;

import org.linphone.core.ChatMessage;

/** A message of the conversation's list: its text, and whether it can be answered. */
public final class ChatMessageModel {
    public final ChatMessage chatMessage;
    public final String text;
    /** TRUE for a message that wasn't delivered: it can't be answered. */
    public final ObservableValue<Boolean> replyBlocked;

    /** On the core thread. */
    public ChatMessageModel(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
        this.text = chatMessage.getUtf8Text();
        this.replyBlocked = new ObservableValue<>(chatMessage.getState() == ChatMessage.State.NotDelivered);
    }
}
