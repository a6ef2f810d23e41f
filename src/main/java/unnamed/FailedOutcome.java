package unnamed;

/**
 * The outcome of a step that threw: it keeps the exception.
 */
public final class FailedOutcome {
    public final Throwable exception;

    public FailedOutcome(Throwable exception) {
        this.exception = exception;
    }

    /** The exception of a failed outcome, null for any other outcome. */
    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof FailedOutcome ? ((FailedOutcome) outcome).exception : null;
    }
}
