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
}
