package unnamed;

import java.util.ArrayDeque;

/**
 * A channel of jobs run one after another on an executor.
 */
public final class ChannelState {
    public final TaskExecutor executor;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public ChannelState(TaskExecutor executor) {
        this.executor = executor;
    }
}
