package unnamed;

/**
 * Told of every way a task can end: success, failure or cancellation.
 */
public interface CompletionListener extends SuccessListener, FailureListener, CancelListener {
}
