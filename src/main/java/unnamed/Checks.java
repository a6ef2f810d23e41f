package unnamed;

import android.graphics.Bitmap;

/**
 * Shared helpers: argument failures and the API 26 bitmap configs, kept out of line so older
 * platforms never resolve them.
 */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Bitmap.Config getWideConfig() {
        return Bitmap.Config.RGBA_F16;
    }

    public static Bitmap.Config getPreferredWideConfig() {
        return Bitmap.Config.HARDWARE;
    }
}
