package unnamed;

/**
 * A one-shot event carried by a LiveData: its content is meant to be acted on once, so an
 * observer that comes back (e.g. after a screen rotation) does not act on it again.
 */
public class ConsumableEvent<T> {
    public final T content;

    public ConsumableEvent(T content) {
        this.content = content;
    }
}
