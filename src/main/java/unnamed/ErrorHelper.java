/*
 * A single static helper that throws IllegalArgumentException with the given message.
 */
package unnamed;

/**
 * Reports an invalid argument.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
