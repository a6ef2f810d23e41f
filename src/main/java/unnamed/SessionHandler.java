/*
 * Contract for resuming a continuation after a delay and scheduling timeout tasks that return a
 * handle.
 */
package unnamed;

public interface SessionHandler {
    void scheduleResume(long delay, ResumableContinuation continuation);

    TimeoutHandle invokeOnTimeout(long delay, TimeoutTask task, ContextProvider context);
}
