package unnamed;

import android.view.ViewTreeObserver;

/**
 * Kind 1: when the spinner's window lays out again, its open drop-down closes if the spinner is
 * no longer on screen, and otherwise is sized and placed again.
 */
public final class SpinnerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SpinnerPopupWindow popup;
    public final byte kind;

    public SpinnerLayoutListener(SpinnerPopupWindow popup, byte kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        SpinnerPopupWindow popup = this.popup;
        if (!popup.spinner.isAttachedToWindow() || !popup.spinner.getGlobalVisibleRect(popup.visibleRect)) {
            popup.dismiss();
        } else {
            popup.updateWidth();
            popup.show();
        }
    }
}
