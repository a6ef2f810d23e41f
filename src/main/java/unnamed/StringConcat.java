package unnamed;

/**
 * Small string builders.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** prefix followed by value, e.g. "Bad sequence size: 3". */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** The texts joined in order. */
    public static String join(String... parts) {
        return String.join("", parts);
    }
}
