/*
 * Full-screen intro overlay for the main activity. It draws a centred mark made of a ring, an icon
 * and a progress view stacked in one frame, with a wordmark below it and a thin accent bar below
 * that. Clicks go to a ViewClickHandler. startIntro uses the time since process start and the
 * system animator setting to choose one of three paths: play a ValueAnimator whose frames go to an
 * IntroUpdateListener, show the static brand, or fade out at once. skipIntro and fadeOutAndHide
 * end in a 200 ms fade to transparent. Detaching cancels both the intro animator and the fade.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import one.mytel.softphone.R;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.MainActivity;

public final class IntroOverlayView extends FrameLayout {
    public final DecelerateInterpolator interpolator;
    public final IntroRingView ring;
    public final IntroProgressView progress;
    public final FrameLayout container;
    public final AppCompatTextView wordmark;
    public final View accentBar;
    public boolean started;
    /**
     * Set only once the animated path starts. It stays null on the static paths and is cleared by
     * skipIntro.
     */
    public ValueAnimator introAnimator;
    public Action onFinished;

    public IntroOverlayView(MainActivity activity) {
        super(activity);
        interpolator = new DecelerateInterpolator();

        // The opaque background, together with clickable and focusable, makes the overlay take
        // touches and focus itself instead of passing them to the views beneath.
        setBackgroundColor(0xFF001622);
        setClickable(true);
        setFocusable(true);

        IntroRingView ringView = new IntroRingView(activity);
        this.ring = ringView;

        // Center icon
        AppCompatImageView iconView = new AppCompatImageView(activity);
        iconView.setImageResource(R.drawable.mytel_mark);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        IntroProgressView progressView = new IntroProgressView(activity);
        this.progress = progressView;

        // All three mark layers fill the same frame, so they stack in the order added: the ring at
        // the back, then the icon, then the progress view on top.
        FrameLayout markFrame = new FrameLayout(activity);
        markFrame.addView(ringView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        markFrame.addView(iconView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        markFrame.addView(progressView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        container = markFrame;
        addView(container);

        AppCompatTextView wordmarkView = new AppCompatTextView(activity);
        wordmarkView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        wordmarkView.setTextSize(26f);
        wordmarkView.setLetterSpacing(0.02f);
        wordmarkView.setTextColor(0xFFE8F1FC);
        wordmarkView.setText(activity.getString(R.string.app_wordmark));
        // The wordmark and accent bar start hidden (alpha 0 and scaleX 0). The static path in
        // startIntro sets them fully visible.
        wordmarkView.setAlpha(0f);
        wordmark = wordmarkView;
        addView(wordmark);

        View accent = new View(activity);
        accent.setBackgroundColor(0xFFFFAB2E);
        accent.setScaleX(0f);
        // A pivot at the left edge makes scaleX grow the bar from left to right rather than from
        // its centre.
        accent.setPivotX(0f);
        accentBar = accent;
        addView(accentBar);

        setOnClickListener(new ViewClickHandler(this, (byte) 19));

        // The overlay is one accessible element, and its click action is relabelled with the skip
        // label string.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        setContentDescription(activity.getString(R.string.mytel_intro_accessibility_description));
        ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, activity.getString(R.string.mytel_intro_skip_action_label), null);
    }

    public final void startIntro() {
        // Milliseconds since this process started. For example, 1200 ms gives a budget scale of 1,
        // 1800 ms gives 0.5 and 3000 ms gives 0. The values 1500 and 2500 themselves fall into the
        // higher scale.
        long msSinceProcessStart = SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime();
        float budgetScale = msSinceProcessStart <= 1500L ? 1f : (msSinceProcessStart <= 2500L ? 0.5f : 0f);

        boolean animatorsEnabled = false;
        // Below API 26 the global animator duration scale is read instead, and a scale of 0 counts
        // as animations being off.
        if (Build.VERSION.SDK_INT >= 26) {
            animatorsEnabled = ValueAnimator.areAnimatorsEnabled();
        } else {
            float duration = Settings.Global.getFloat(
                getContext().getContentResolver(), 
                "animator_duration_scale", 
                1.0f
            );
            animatorsEnabled = duration > 0f;
        }

        // If animations are off or the budget is used up, the final state is shown without
        // animation. With no budget left the overlay fades at once. Otherwise it holds for 400 ms
        // before the posted MultiTaskRunnable runs.
        if (!animatorsEnabled || budgetScale == 0f) {
            boolean budgetExhausted = budgetScale == 0f;
            Log.i("[Northwind Intro Overlay] Static brand only (animators enabled=" + animatorsEnabled + ", process elapsed=" + msSinceProcessStart + "ms, budget exhausted=" + budgetExhausted + ")");
            wordmark.setAlpha(1f);
            accentBar.setScaleX(1f);
            if (budgetExhausted) {
                fadeOutAndHide();
            } else {
                postDelayed(new MultiTaskRunnable(this, (byte) 17), 400L);
            }
            return;
        }

        Log.i("[Northwind Intro Overlay] Playing intro with budget scale " + budgetScale + " (elapsed=" + msSinceProcessStart + "ms)");

        float density = getResources().getDisplayMetrics().density;
        float totalDurationMs = 1200f;

        // The animated value always spans 0 to 1200, while only the duration is scaled. So at
        // scale 0.5 the same 1200-unit timeline plays in 600 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, totalDurationMs);
        animator.setDuration((long)(budgetScale * totalDurationMs));
        animator.addUpdateListener(new IntroUpdateListener(this, density));
        animator.addListener(new IntroAnimatorListener(this, (byte) 1));
        animator.start();
        // Stored after start so that skipIntro and onDetachedFromWindow can cancel it.
        introAnimator = animator;
    }

    public final void skipIntro() {
        Log.i("[Northwind Intro Overlay] Skipping intro animation");
        ValueAnimator animator = introAnimator;
        if (animator != null) {
            // The animator is cancelled before the fade begins. Clearing the field means a second
            // skip finds nothing left to cancel.
            animator.cancel();
        }
        introAnimator = null;
        fadeOutAndHide();
    }

    public final void fadeOutAndHide() {
        // Fades this whole view, not only its children, to alpha 0 over 200 ms. The listener
        // tagged 0 receives the fade's events.
        animate().alpha(0f).setDuration(200L).setListener(new IntroAnimatorListener(this, (byte) 0));
    }

    @Override
    public final void onDetachedFromWindow() {
        ValueAnimator animator = introAnimator;
        if (animator != null) {
            animator.cancel();
        }
        // Cancels any fade started by fadeOutAndHide, along with the intro animator, so neither
        // keeps running on a detached view.
        animate().cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Child sizing is skipped until the overlay itself has a nonzero size.
        if (getMeasuredWidth() == 0 || getMeasuredHeight() == 0) return;

        float density = getResources().getDisplayMetrics().density;
        // The mark frame is a square of 128 dp, for example 384 px at density 3. The accent bar is
        // 64 dp by 2 dp and never thinner than 2 px. The wordmark may be as wide as the overlay,
        // and its height is unconstrained.
        int ringSize = (int)(128f * density);
        container.measure(
            View.MeasureSpec.makeMeasureSpec(ringSize, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(ringSize, View.MeasureSpec.EXACTLY)
        );
        wordmark.measure(
            View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        accentBar.measure(
            View.MeasureSpec.makeMeasureSpec((int)(64f * density), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(Math.max(2, (int)(2f * density)), View.MeasureSpec.EXACTLY)
        );
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (width <= 0 || height <= 0) return;

        float density = getResources().getDisplayMetrics().density;
        int centerX = width / 2;
        int centerY = height / 2;

        int ringSize = (int)(128f * density);
        int halfRing = ringSize / 2;
        container.layout(centerX - halfRing, centerY - halfRing, centerX + halfRing, centerY + halfRing);

        // Children stack downward from the centre: the mark is centred on the overlay, the
        // wordmark sits 20 dp below the mark, and the bar sits 10 dp below the wordmark. At
        // density 2 on a view 1000 px tall, the mark spans 372 to 628 and the wordmark starts at
        // 668.
        int markBottom = centerY + halfRing;
        int wordmarkTop = markBottom + (int)(20f * density);
        // Integer halving of an odd measured width makes the laid-out width one pixel smaller than
        // the measured width.
        wordmark.layout(
            centerX - wordmark.getMeasuredWidth() / 2,
            wordmarkTop,
            centerX + wordmark.getMeasuredWidth() / 2,
            wordmarkTop + wordmark.getMeasuredHeight()
        );

        int accentTop = wordmarkTop + wordmark.getMeasuredHeight() + (int)(10f * density);
        accentBar.layout(
            centerX - accentBar.getMeasuredWidth() / 2,
            accentTop,
            centerX + accentBar.getMeasuredWidth() / 2,
            accentTop + accentBar.getMeasuredHeight()
        );
    }

    /**
     * Maps progress t to a scale that rises linearly from 0.96 towards 1.02 while t is below 0.6,
     * then falls back to 1.00 at t = 1. For example, t = 0.3 gives 0.99 and t = 0.8 gives 1.01. A
     * t above 1 keeps falling below 1.
     */
    public static float overshootScale(float t) {
        if (t <= 0f) return 0.96f;
        if (t < 0.6f) return 0.96f + 0.06f * (t / 0.6f);
        return 1.02f - (t - 0.6f) / 0.4f * 0.02f;
    }

    /**
     * Returns where delta lies in [min, max], clamped to 0..1. For example, delta 300 in [200,
     * 600] gives 0.25. When min equals max, one of the clamps always returns first, so the
     * division is never reached.
     */
    public static float inverseLerp(float delta, float min, float max) {
        if (delta <= min) return 0f;
        if (delta >= max) return 1f;
        return (delta - min) / (max - min);
    }

    public final Action getOnFinished() { return this.onFinished; }
    public final void setOnFinished(Action act) { this.onFinished = act; }
}
