package unnamed;

import android.view.Choreographer;

/**
 * A Choreographer frame callback that runs a Runnable.
 */
public final class FrameCallback implements Choreographer.FrameCallback {
    private final Runnable runnable;

    public FrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
