package unnamed;

/**
 * A row of the conversations list: its chat room's identifier, the peer (or the subject), the last
 * message's text and how many messages are unread.
 */
public final class ConversationItem {
    public final String id;
    public final String title;
    public final String lastMessage;
    public final int unreadCount;

    public ConversationItem(String id, String title, String lastMessage, int unreadCount) {
        this.id = id;
        this.title = title;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }
}
