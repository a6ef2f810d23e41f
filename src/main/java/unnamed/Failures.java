package unnamed;

/**
 * Throws the standard unchecked exceptions with a message.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
