package unnamed;

/**
 * Parcel writing constants.
 */
public final class ParcelUtil {
    /** Written before a parcelable to mark it present (0 would mean null). */
    public static final int marker = 1;

    private ParcelUtil() {
    }
}
