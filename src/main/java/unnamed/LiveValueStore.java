package unnamed;

/**
 * A value that can be read and replaced.
 */
public final class LiveValueStore {
    private Object value;

    public LiveValueStore(Object value) {
        this.value = value;
    }

    public synchronized Object get() {
        return value;
    }

    /** Replaces the value when expected is null or is the current value; says whether it did. */
    public synchronized boolean set(Object expected, Object newValue) {
        if (expected != null && !expected.equals(value)) {
            return false;
        }
        value = newValue;
        return true;
    }
}
