package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/**
 * Ends, on the core thread, a login still awaited when the user stops it or leaves: the account
 * and auth info it added are removed.
 */
public final class AccountCleanupAction implements Function1<Object, Object> {
    public final AccountViewModel viewModel;
    public final long requestId;
    public final byte kind;

    public AccountCleanupAction(AccountViewModel viewModel, long requestId, byte kind) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object core) {
        if (viewModel.accountIdHolder.release(requestId)) {
            viewModel.removeAccountAndAuth((Core) core, requestId, true);
        }
        return Unit.INSTANCE;
    }
}
