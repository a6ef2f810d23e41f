package unnamed;

/**
 * The auth handling of a login that is waiting for its registration answer.
 */
public class PendingLoginTask {
    public Object handler;
    public DefaultValues2 state = DefaultValues2.DEFAULT;

    /** Stops handling: the login's answer no longer reaches anyone. */
    public void cancel() {
        handler = null;
        state = DefaultValues2.NONE;
    }
}
