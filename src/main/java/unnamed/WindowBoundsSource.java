package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Reads the bounds of an activity's window.
 */
public interface WindowBoundsSource {
    Rect currentWindowBounds(Activity activity);
}
