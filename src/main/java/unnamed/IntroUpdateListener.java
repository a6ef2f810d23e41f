package unnamed;

import android.animation.ValueAnimator;

/**
 * Moves the intro's views along its 1200 ms timeline: the mark grows in with a small overshoot
 * (0-500 ms), the ring fills (150-900 ms), the wordmark fades and rises in (600-900 ms), then the
 * accent bar draws out (850-1200 ms).
 */
public final class IntroUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final IntroOverlayView overlay;
    public final float density;

    public IntroUpdateListener(IntroOverlayView overlay, float density) {
        this.overlay = overlay;
        this.density = density;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float t = (Float) animation.getAnimatedValue();

        float scale = IntroOverlayView.overshootScale(IntroOverlayView.inverseLerp(t, 0f, 500f));
        overlay.container.setScaleX(scale);
        overlay.container.setScaleY(scale);
        overlay.container.setAlpha(overlay.interpolator.getInterpolation(IntroOverlayView.inverseLerp(t, 0f, 250f)));

        overlay.progress.setProgress(overlay.interpolator.getInterpolation(IntroOverlayView.inverseLerp(t, 150f, 900f)));

        float wordmarkAlpha = IntroOverlayView.inverseLerp(t, 600f, 900f);
        overlay.wordmark.setAlpha(wordmarkAlpha);
        overlay.wordmark.setTranslationY((1f - wordmarkAlpha) * 12f * density);

        overlay.accentBar.setScaleX(overlay.interpolator.getInterpolation(IntroOverlayView.inverseLerp(t, 850f, 1200f)));
    }
}
