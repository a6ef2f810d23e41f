package unnamed;

/**
 * Holds a job to run later, at most once (MultiTaskRunnable kind 5).
 */
public final class DeferredRunnable {
    public Runnable pending;
}
