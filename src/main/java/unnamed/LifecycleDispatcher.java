/*
 * Makes LifecycleRegistry's event handling callable through dispatch, so its owner moves the
 * lifecycle one event at a time.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A LifecycleRegistry moved by events.
 */
public final class LifecycleDispatcher extends LifecycleRegistry {
    public LifecycleDispatcher(LifecycleOwner owner) {
        super(owner);
    }

    public void dispatch(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
