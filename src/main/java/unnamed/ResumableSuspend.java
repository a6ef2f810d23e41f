/*
 * On resumption, stores the result, sets the top bit of resultFlags, and re-enters
 * TaskAwaiter.awaitResult with this frame and null for its other two arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableSuspend extends ContinuationBase {
    public DispatchTask job;
    public Object savedResult;
    public int resultFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return TaskAwaiter.awaitResult(null, null, this);
    }

    public ResumableSuspend(Continuation completion) {
        super(completion);
    }
}
