package unnamed;

/**
 * Argument checks that throw.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwNullArgument(String message) {
        throw new NullPointerException(message);
    }
}
