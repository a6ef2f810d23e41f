package unnamed;

import android.view.Display;
import android.view.DisplayCutout;

/**
 * A display's cutout, read through reflection since Display.getCutout is hidden before API 29;
 * null when there is none or it cannot be read.
 */
public final class DisplayCompatHelper {
    private DisplayCompatHelper() {
    }

    public static DisplayCutout getCutout(Display display) {
        try {
            return (DisplayCutout) Display.class.getDeclaredMethod("getCutout").invoke(display);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
