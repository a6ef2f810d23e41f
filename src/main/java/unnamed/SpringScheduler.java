package unnamed;

import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * Steps the running spring animations of a thread on each frame (MultiTaskRunnable kind 1),
 * scaled by the system's animator duration scale.
 */
public final class SpringScheduler {
    private static final ThreadLocal<SpringScheduler> INSTANCE = new ThreadLocal<>();

    /** The frame-callback side of a scheduler; its runnable finds the scheduler through it. */
    public static final class Dispatcher {
        public final Object scheduler;

        Dispatcher(Object scheduler) {
            this.scheduler = scheduler;
        }
    }

    /** Follows the system's animator duration scale into durationScale (API 33 and above). */
    public final class ScaleObserver implements ValueAnimator.DurationScaleChangeListener {
        public void register() {
            durationScale = ValueAnimator.getDurationScale();
            ValueAnimator.registerDurationScaleChangeListener(this);
        }

        public void unregister() {
            ValueAnimator.unregisterDurationScaleChangeListener(this);
        }

        @Override
        public void onChanged(float scale) {
            durationScale = scale;
        }
    }

    public final Dispatcher dispatcher = new Dispatcher(this);
    public final ArrayList<Object> animations = new ArrayList<>();
    public final StartDelayMap delayedStarts = new StartDelayMap();
    public final FrameScheduler frameScheduler = new FrameScheduler();
    public final MultiTaskRunnable frameRunnable = new MultiTaskRunnable(this, (byte) 1);
    public final ScaleObserver scaleObserver = new ScaleObserver();
    public float durationScale = 1.0f;
    /** Set when finished animations left null slots in animations. */
    public boolean listDirty;

    public static SpringScheduler getInstance() {
        SpringScheduler scheduler = INSTANCE.get();
        if (scheduler == null) {
            scheduler = new SpringScheduler();
            INSTANCE.set(scheduler);
        }
        return scheduler;
    }
}
