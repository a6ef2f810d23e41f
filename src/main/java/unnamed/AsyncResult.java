/*
 * Holds one outcome of asynchronous work, either a value or a RuntimeException, which can be set
 * only once. Continuations queued before completion are run by the completing thread after it
 * releases the lock; those added later run at once on the caller. Each continuation hands the
 * transform to the executor and completes a fresh AsyncResult with its return value or thrown
 * exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The result of asynchronous work, set once; continuations run when it is set (or at once if it
 * already is).
 */
public final class AsyncResult {
    private final List<Runnable> continuations = new ArrayList<>();
    private boolean complete;
    private Object result;
    private RuntimeException failure;

    public Object getResult() {
        synchronized (continuations) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (failure != null) {
                // A stored failure is rethrown itself, unwrapped, to every caller.
                throw failure;
            }
            return result;
        }
    }

    public void setResult(Object value) {
        complete(value, null);
    }

    public void setFailure(RuntimeException error) {
        complete(null, error);
    }

    /** Returns the result of applying transform to this result once it is set, run on executor. */
    public AsyncResult continueWith(Executor executor, ResultTransform transform) {
        AsyncResult next = new AsyncResult();
        Runnable step = () -> executor.execute(() -> {
            try {
                next.setResult(transform.apply(this));
            } catch (RuntimeException e) {
                next.setFailure(e);
            }
        });
        synchronized (continuations) {
            if (!complete) {
                continuations.add(step);
                return next;
            }
        }
        // Runs outside the lock, so submitting to the executor never holds it.
        step.run();
        return next;
    }

    private void complete(Object value, RuntimeException error) {
        List<Runnable> pending;
        synchronized (continuations) {
            // A second setResult or setFailure throws and leaves the first outcome in place.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            failure = error;
            // The list is copied and cleared under the lock, then run outside it. A continuation
            // that calls continueWith here therefore takes the already-complete path instead of
            // changing the list being iterated.
            pending = new ArrayList<>(continuations);
            continuations.clear();
        }
        for (Runnable step : pending) {
            step.run();
        }
    }
}
