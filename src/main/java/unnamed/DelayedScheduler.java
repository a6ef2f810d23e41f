package unnamed;

/**
 * A scheduler whose tasks run after a delay.
 */
public class DelayedScheduler extends Scheduler {
    public DelayedScheduler(int priority) {
        super(priority);
    }
}
