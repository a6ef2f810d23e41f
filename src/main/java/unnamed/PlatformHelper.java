package unnamed;

/**
 * Shared markers of the app's lazily made values.
 */
public final class PlatformHelper {
    /** Stands in a lazy holder for a value not computed yet, so that null stays a valid value. */
    public static final Object variantFourteen = new Object();

    private PlatformHelper() {
    }
}
