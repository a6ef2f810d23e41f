package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor tasks are queued on.
 */
public interface TaskExecutor extends Executor {
}
