package unnamed;

/**
 * Checks on the parameters a signer is given.
 */
public final class SupportCheck {
    private SupportCheck() {
    }

    /** Fails with NullPointerException when the key names no algorithm. */
    public static void ensureSupported(Object algorithm) {
        if (algorithm == null) {
            throw new NullPointerException("algorithm");
        }
    }
}
