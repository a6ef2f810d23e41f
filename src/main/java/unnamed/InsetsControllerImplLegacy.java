package unnamed;

import android.view.View;

/**
 * Window insets control before API 30, through the view.
 */
public final class InsetsControllerImplLegacy {
    public final View view;

    public InsetsControllerImplLegacy(View view) {
        this.view = view;
    }
}
