package unnamed;

/**
 * Base of the executors that run work on disk threads and the main thread.
 */
public abstract class ExecutorBase {
}
