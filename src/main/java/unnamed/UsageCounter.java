package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A daily usage record kept in a preference store: for each key, the set of days it was used on,
 * and under COUNT_KEY the number of keys that were used today.
 */
public final class UsageCounter {
    /** The key of the number of keys used today. */
    public static final CacheKey COUNT_KEY = new CacheKey("fire-count");

    /** The day of the given time as the store writes it, e.g. "2024-02-29" (UTC). */
    public static String dateKey(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
