package unnamed;

import android.view.Choreographer;

/**
 * Where frame callbacks are posted: the calling thread's Choreographer.
 */
public final class FrameScheduler {
    public final Object choreographer = Choreographer.getInstance();
}
