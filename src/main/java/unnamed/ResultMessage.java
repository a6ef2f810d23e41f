package unnamed;

/**
 * A task's result on its way to the main thread.
 */
public final class ResultMessage {
    public final BackgroundTask task;
    public final Object data;

    public ResultMessage(BackgroundTask task, Object data) {
        this.task = task;
        this.data = data;
    }
}
