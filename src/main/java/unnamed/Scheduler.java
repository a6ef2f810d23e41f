package unnamed;

/**
 * A scheduled task's scheduler, by priority (ActionContinuation kind 2 compares them); a
 * DelayedScheduler runs its tasks after a delay.
 */
public class Scheduler {
    public final int priority;

    public Scheduler(int priority) {
        this.priority = priority;
    }
}
