/*
 * Suspends until a DispatchTask completes, using a ResumableSuspend as its frame. A first call
 * wraps the caller's continuation in a new frame, stores the task and awaits it; a resumed call
 * returns the saved result or rethrows its failure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Awaits a task's result, as a suspend function whose frame is ResumableSuspend. */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static Object awaitResult(DispatchTask task, Object unused, Continuation continuation) {
        // The sign bit marks a frame being resumed; clearing it keeps a later call with the same
        // frame from taking this branch again.
        if (continuation instanceof ResumableSuspend && (((ResumableSuspend) continuation).resultFlags & Integer.MIN_VALUE) != 0) {
            ResumableSuspend frame = (ResumableSuspend) continuation;
            frame.resultFlags &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(frame.savedResult);
            return frame.savedResult;
        }
        ResumableSuspend frame = new ResumableSuspend(continuation);
        frame.job = task;
        return task.await(frame);
    }
}
