package unnamed;

/**
 * What a signer is set up for.
 */
public enum SignMode {
    SIGNING,
    VERIFYING
}
