package unnamed;

/**
 * The states of a login's pending auth handling.
 */
public enum PendingLoginState {
    NONE,
    DEFAULT
}
