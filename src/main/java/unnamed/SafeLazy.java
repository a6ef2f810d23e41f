/*
 * Lazy value that runs its initializer once under a lock. The sentinel
 * PlatformHelper.variantFourteen marks the not-yet-computed state, and after the first computation
 * reads skip the lock. If the initializer throws, value keeps the sentinel and the initializer is
 * kept, so the next getValue tries again.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class SafeLazy implements Lazy, Serializable {

    public Action initializer;
    /**
     * Volatile so that a value written inside the lock is seen by the unlocked first check in
     * getValue.
     */
    public volatile Object value;
    public final Object lock;

    public SafeLazy(Action initializer) {
        this.initializer = initializer;
        this.value = PlatformHelper.variantFourteen;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object object = value;
        if (object != PlatformHelper.variantFourteen) {
            return object;
        }

        synchronized (lock) {
            object = value;
            if (object == PlatformHelper.variantFourteen) {
                Action action = initializer;
                object = action.invoke();
                value = object;
                // Dropped only after the result is stored, so the initializer and whatever it
                // references can be collected.
                initializer = null;
            }
            return object;
        }
    }

    @Override
    public final boolean isInitialized() {
        return value != PlatformHelper.variantFourteen;
    }

    @Override
    public final String toString() {
        // Calls getValue only when a value is already present, so toString never triggers the
        // initializer.
        return value != PlatformHelper.variantFourteen ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
