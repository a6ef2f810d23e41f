/*
 * Two static helpers that throw IllegalStateException, one without a message and one with it.
 */
package unnamed;

/**
 * Throws IllegalStateException.
 */
public final class Errors {
    private Errors() {
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
