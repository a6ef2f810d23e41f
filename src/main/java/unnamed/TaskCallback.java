package unnamed;

/**
 * The loader a BackgroundTask works for: it starts the next pending load, loads in the background,
 * and takes the result (or the cancelled result) on the main thread.
 */
public interface TaskCallback {
    void execute();

    Object loadInBackground();

    void onLoadComplete(BackgroundTask task, Object data);

    void onCanceled(BackgroundTask task, Object data);
}
