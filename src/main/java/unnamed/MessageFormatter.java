package unnamed;

/** Small helpers the bindings share. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * Sets target to whether current equals expected; with expected FALSE this flips a Boolean
     * (null counts as not FALSE, so it becomes false).
     */
    public static void toggle(Object current, Object expected, ObservableValue target) {
        target.setValue(ObjectEquality.areEqual(current, expected));
    }

    /** One step of a generated hashCode: (hash + the value's hash, 0 for null) * multiplier. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The three texts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
