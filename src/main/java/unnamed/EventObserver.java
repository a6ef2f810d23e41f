package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer of one-shot events (kind 11): each event goes to the callback, which
 * consumes it.
 */
public final class EventObserver implements Observer<Object> {
    public final Function1 callback;
    public final byte kind;

    public EventObserver(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object event) {
        callback.invoke(event);
    }
}
