package unnamed;

/**
 * A navigator's back stack, kept in a store and changed under a lock; popping an entry (CompletionCallback
 * kind 11) drops it and every entry after it.
 */
public final class NavigatorState {
    public final Object lock = new Object();
    public final LiveValueStore store;

    public NavigatorState(LiveValueStore store) {
        this.store = store;
    }
}
