/*
 * Continuation frame that stores the resumed result and sets the top bit of resultFlags, then
 * calls back into owner.call with itself as the continuation and returns what that call gives.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends ContinuationBase {
    public int resultFlags;
    public Object savedResult;
    public final Owner owner;

    public ResumableCall(Owner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = this.owner.call(null, this);
        return outcome;
    }
}
