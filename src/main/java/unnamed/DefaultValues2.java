package unnamed;

/**
 * The states of a login's pending auth handling.
 */
public enum DefaultValues2 {
    NONE,
    DEFAULT
}
