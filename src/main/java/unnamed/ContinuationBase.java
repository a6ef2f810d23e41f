package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame of a suspend function written by hand, on Kotlin's own continuation machinery: a
 * resume runs invokeSuspend, and a result that is not COROUTINE_SUSPENDED goes to the completion.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    protected ContinuationBase(Continuation completion) {
        super(completion);
    }
}
