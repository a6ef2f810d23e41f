package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * Window insets control from API 30: the platform controller of a view's window.
 */
public final class InsetsControllerImpl30 {
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerImpl30(View view) {
        this.view = view;
        this.controller = view == null ? null : view.getWindowInsetsController();
    }
}
