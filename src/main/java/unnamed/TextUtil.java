package unnamed;

/**
 * Joins a message and a value into one string.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    /** The value between two texts, e.g. ("[", uri, "] done") gives "[uri] done". */
    public static String concat(String before, Object value, String after) {
        return before + value + after;
    }

    /** A count between two texts, e.g. ("applied to ", " account(s)", 2) gives "applied to 2 account(s)". */
    public static String format(String before, String after, int count) {
        return before + count + after;
    }
}
