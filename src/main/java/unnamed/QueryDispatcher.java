package unnamed;

/**
 * Hands a search query to its handler (CompletionCallback kind 10).
 */
public final class QueryDispatcher {
    public final Handler queryHandler;

    public QueryDispatcher(Handler queryHandler) {
        this.queryHandler = queryHandler;
    }

    /** Runs a search for a query. */
    public interface Handler {
        void submit(String query);
    }
}
