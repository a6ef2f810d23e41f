package unnamed;

/**
 * A back stack kept in a store and changed under a lock (CompletionCallback kind 11).
 */
public final class ContactRegistry {
    public final Object lock = new Object();
    public final LiveValueStore store;

    public ContactRegistry(LiveValueStore store) {
        this.store = store;
    }
}
