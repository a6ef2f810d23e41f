package unnamed;

import java.util.concurrent.Executor;

/**
 * A component that hands out the executor it was made with.
 */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
