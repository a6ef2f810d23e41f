package unnamed;

/**
 * The whole process's lifecycle from its activities: counts of started and resumed ones, and
 * whether ON_PAUSE / ON_STOP were sent (MultiTaskRunnable kind 18 sends them when the counts
 * stay at zero).
 */
public final class ActivityStateHolder {
    public final LifecycleDispatcher registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public ActivityStateHolder(LifecycleDispatcher registry) {
        this.registry = registry;
    }
}
