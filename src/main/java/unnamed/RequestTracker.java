package unnamed;

/**
 * The id of the one request still awaited: a new request replaces it, and a late answer to an
 * older one is told apart by its id.
 */
public final class RequestTracker {
    private long lastId;
    private Long current;
    /** The page request awaited (ConversationScrollListener), null when none is; answered, it frees source. */
    public PageRequest request;
    public final RequestTracker source = this;

    public RequestTracker(byte kind) {
    }

    /** Starts a new request and returns its id. */
    public synchronized Long next() {
        current = ++lastId;
        return current;
    }

    /** Starts a new request unless one is awaited: its id, or null while one is. */
    public synchronized Long begin() {
        return current != null ? null : next();
    }

    /** The id of the request awaited, or null. */
    public synchronized Long current() {
        return current;
    }

    /** Ends the request with this id; false when it is not the one awaited. */
    public synchronized boolean release(long id) {
        if (!isCurrent(id)) {
            return false;
        }
        current = null;
        return true;
    }

    public synchronized boolean isCurrent(long id) {
        return current != null && current == id;
    }

    /** Ends the current request and returns its id, or null when none is awaited. */
    public synchronized Long take() {
        Long id = current;
        current = null;
        return id;
    }
}
