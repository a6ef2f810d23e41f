package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a task's load on a pool thread and posts its result. A load that throws marks the task
 * cancelled and posts a null result.
 */
public final class WorkerCallable implements Callable<Object> {
    public final BackgroundTask task;

    public WorkerCallable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public Object call() {
        task.started.set(true);
        Object result = null;
        try {
            result = task.callback.loadInBackground();
        } catch (RuntimeException e) {
            task.cancelled.set(true);
            throw e;
        } finally {
            task.postResult(result);
        }
        return result;
    }
}
