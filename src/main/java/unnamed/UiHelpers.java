package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.core.graphics.ColorUtils;

/** Small window helpers for the app's dialogs. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Gives the window a background of color with the given alpha (0-255), e.g. a dimmed black. */
    public static void applyWindowColor(int color, int alpha, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(ColorUtils.setAlphaComponent(color, alpha)));
    }
}
