package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * A one-shot event carried by a LiveData: its content is meant to be acted on once, so an
 * observer that comes back (e.g. after a screen rotation) does not act on it again.
 */
public class ConsumableEvent<T> {
    public final T content;
    /** Set once the content has been acted on. */
    public final AtomicBoolean handled = new AtomicBoolean(false);

    public ConsumableEvent(T content) {
        this.content = content;
    }

    /** Runs block on the content, unless the event was already handled; then marks it handled. */
    public void consume(Function1<? super T, ?> block) {
        if (!handled.getAndSet(true)) {
            block.invoke(content);
        }
    }
}
