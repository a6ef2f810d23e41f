package unnamed;

/**
 * Thrown when a stateful private key has no signatures left.
 */
public final class KeyExhaustedException extends IllegalStateException {
    public KeyExhaustedException(String message) {
        super(message);
    }
}
