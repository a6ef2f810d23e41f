package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

/**
 * Ties a job to a lifecycle (ActionContinuation kind 12 adds it to the lifecycle): once the
 * lifecycle is destroyed, the job is cancelled and the observer removed.
 */
public final class LifecycleController implements LifecycleEventObserver {
    public final Lifecycle registry;
    public final Job parentJob;

    public LifecycleController(Lifecycle registry, Job parentJob) {
        this.registry = registry;
        this.parentJob = parentJob;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            parentJob.cancel(null);
            registry.removeObserver(this);
        }
    }
}
