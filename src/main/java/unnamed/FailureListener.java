package unnamed;

/**
 * Told when a task fails.
 */
public interface FailureListener {
    void onFailure(Exception exception);
}
