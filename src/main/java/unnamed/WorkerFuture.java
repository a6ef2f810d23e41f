package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The future a task's worker runs in. If it ends before the worker started (cancelled while
 * queued), it posts the result itself.
 */
public final class WorkerFuture extends FutureTask<Object> {
    public final BackgroundTask task;

    public WorkerFuture(BackgroundTask task, WorkerCallable worker) {
        super(worker);
        this.task = task;
    }

    @Override
    protected void done() {
        Object result = null;
        try {
            result = get();
        } catch (CancellationException e) {
            // No result; the task is told with null.
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        }
        if (!task.started.get()) {
            task.postResult(result);
        }
    }
}
