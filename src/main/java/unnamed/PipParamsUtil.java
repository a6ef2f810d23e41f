/*
 * Static helpers: one returns a new picture-in-picture params builder and the other does nothing.
 */
package unnamed;

import android.app.PictureInPictureParams;

public abstract class PipParamsUtil {
    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void noOp() {
    }
}
