/*
 * Unchecked exception that always carries a fixed cancellation message.
 */
package unnamed;

public final class OperationCanceledException extends RuntimeException {
    public OperationCanceledException() {
        super("The operation has been canceled.");
    }
}
