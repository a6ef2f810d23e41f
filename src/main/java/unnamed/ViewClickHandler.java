package unnamed;

import android.view.View;

/**
 * The intro overlay's click listener (kind 19): a tap skips the intro.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final IntroOverlayView overlay;
    public final byte kind;

    public ViewClickHandler(IntroOverlayView overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        overlay.skipIntro();
    }
}
