package unnamed;

/**
 * Reports a state the code can't go on from.
 */
public final class RuntimeFailures {
    private RuntimeFailures() {
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }
}
