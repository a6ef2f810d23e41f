/*
 * Static helpers that only throw. fail, throwInvalidArgument and illegalArgument raise
 * IllegalArgumentException, and abort and illegalState raise IllegalStateException, each with the
 * given message. None of them returns normally.
 */
package unnamed;

/**
 * Throws the standard exceptions with a message.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void abort(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
