package unnamed;

/**
 * What a digest is used for; kept with the digest, it does not change its output.
 */
public enum DigestMode {
    ANY,
    INTERNAL
}
