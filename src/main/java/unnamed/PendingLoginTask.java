package unnamed;

/**
 * The auth handling of a login that is waiting for its registration answer.
 */
public class PendingLoginTask {
    public Object handler;
    public PendingLoginState state = PendingLoginState.DEFAULT;

    /** Stops handling: the login's answer no longer reaches anyone. */
    public void cancel() {
        handler = null;
        state = PendingLoginState.NONE;
    }
}
