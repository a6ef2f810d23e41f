/*
 * Static helpers that always throw; neither returns normally.
 */
package unnamed;

/**
 * Throws the standard exceptions with a message.
 */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * Message and detail are joined with no separator, so "bad: " and "x" give "bad: x".
     */
    public static void throwIllegalArgument(String message, String detail) {
        throw new IllegalArgumentException(message + detail);
    }
}
