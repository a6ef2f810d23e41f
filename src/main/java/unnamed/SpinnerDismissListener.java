/*
 * Unhooks the spinner's global layout listener once its drop-down is dismissed, so a closed popup
 * is no longer resized or shown again on later layouts.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * When a spinner's drop-down closes, stops its layout listener.
 */
public final class SpinnerDismissListener implements PopupWindow.OnDismissListener {
    public final SpinnerPopupWindow popup;
    public final SpinnerLayoutListener layoutListener;

    public SpinnerDismissListener(SpinnerPopupWindow popup, SpinnerLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public void onDismiss() {
        ViewTreeObserver viewTreeObserver = popup.spinner.getViewTreeObserver();
        // Removal is skipped when no observer is returned.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
