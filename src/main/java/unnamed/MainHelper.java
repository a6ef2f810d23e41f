package unnamed;

/**
 * Holds a job put off until the main thread is free (MultiTaskRunnable kind 6).
 */
public final class MainHelper {
    public Runnable deferred;

    /** Runs the helper's deferred job, if any, and forgets it first so it runs once. */
    public static void runDeferred(MainHelper helper) {
        Runnable job = helper.deferred;
        helper.deferred = null;
        if (job != null) {
            job.run();
        }
    }
}
