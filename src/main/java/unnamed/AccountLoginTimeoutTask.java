package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import one.mytel.softphone.R;

import org.linphone.core.Core;

/**
 * Ends an account login still awaiting its registration answer when its time is up; an answered
 * or replaced request is left alone.
 */
public final class AccountLoginTimeoutTask implements Function1<Object, Object> {
    public final AccountViewModel viewModel;
    public final long requestId;
    public final byte kind;

    public AccountLoginTimeoutTask(AccountViewModel viewModel, long requestId, byte kind) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object core) {
        String message = EventBus.coreContext().context.getString(R.string.mytel_login_timeout);
        viewModel.onAccountFailed((Core) core, requestId, message);
        return Unit.INSTANCE;
    }
}
