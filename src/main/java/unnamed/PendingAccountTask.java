package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/**
 * Drops, on the core thread, the account a cancelled login (kind 0) or a closed screen (kind 1)
 * left pending.
 */
public final class PendingAccountTask implements Function1<Object, Object> {
    public final ThirdPartySipLoginViewModel viewModel;
    public final long requestId;
    public final byte kind;

    public PendingAccountTask(ThirdPartySipLoginViewModel viewModel, Long requestId, byte kind) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object core) {
        viewModel.clearPendingAccount((Core) core, requestId, true);
        return Unit.INSTANCE;
    }
}
