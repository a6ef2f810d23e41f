package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Kind 1 follows the intro animator: when it ends on its own, the overlay fades out. Kind 0
 * follows the fade: when it ends, the overlay is hidden and its onFinished runs, once. A
 * cancelled animation (a skip, or the view leaving the window) does neither.
 */
public final class IntroAnimatorListener extends AnimatorListenerAdapter {
    public final IntroOverlayView overlay;
    public final byte kind;
    private boolean cancelled;

    public IntroAnimatorListener(IntroOverlayView overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cancelled) return;
        if (kind == 1) {
            overlay.introAnimator = null;
            overlay.fadeOutAndHide();
            return;
        }
        overlay.setVisibility(View.GONE);
        Action onFinished = overlay.getOnFinished();
        overlay.setOnFinished(null);
        if (onFinished != null) {
            onFinished.invoke();
        }
    }
}
