/*
 * On resumption, records the result in savedState and sets the top bit of resultFlags. It then
 * re-enters delegate.execute with this frame as the last argument and null for the eight before
 * it.
 */
package unnamed;

public final class ResumableWrapper extends ContinuationBase {
    public final Delegate delegate;
    public ResultAwaiter savedTask;
    public ChannelState mutex;
    public Object savedOwner;
    public Object savedState;
    public int resultFlags;

    public ResumableWrapper(Delegate delegate, ContinuationBase continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedState = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.execute(null, null, null, null, null, null, null, null, this);
    }
}
