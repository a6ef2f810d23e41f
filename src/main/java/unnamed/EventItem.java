package unnamed;

/** An item of the conversation's list; model is a ChatMessageModel for a message. */
public final class EventItem {
    public final Object model;

    public EventItem(Object model) {
        this.model = model;
    }
}
