package unnamed;

/** A page of a conversation's history asked for; answering it frees its tracker for the next. */
public final class PageRequest {
    public final RequestTracker tracker;

    public PageRequest(RequestTracker tracker) {
        this.tracker = tracker;
    }

    public void complete() {
        synchronized (tracker) {
            if (tracker.request == this) {
                tracker.request = null;
            }
        }
    }
}
