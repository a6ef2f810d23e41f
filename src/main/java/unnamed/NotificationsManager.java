package unnamed;

/** What the notifications need to know of the screens: the conversation on screen ("" when none is). */
public final class NotificationsManager {
    public volatile String currentlyDisplayedConversation = "";
}
