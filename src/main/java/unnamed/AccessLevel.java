package unnamed;

/**
 * How much a login depends on the local-network permission: not at all, maybe, surely, or the
 * addresses can't be read.
 */
public enum AccessLevel {
    NONE,
    OPTIONAL,
    REQUIRED,
    INVALID
}
