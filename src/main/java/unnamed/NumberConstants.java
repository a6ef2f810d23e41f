package unnamed;

/**
 * The default number of DefaultValues.DEFAULT_NUMBER.
 */
public final class NumberConstants {
    public static final Long VALUE = 0L;

    private NumberConstants() {
    }
}
