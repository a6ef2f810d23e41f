package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The core-thread step of a third-party SIP login request, with the addresses, dial prefix and
 * request id it was made for.
 */
public final class CoreThreadTask implements Function1<Object, Object> {
    public final ThirdPartySipLoginViewModel viewModel;
    public final List addresses;
    public final String prefix;
    public final String requestId;
    public final byte kind;

    public CoreThreadTask(ThirdPartySipLoginViewModel viewModel, List addresses, String prefix, String requestId, byte kind) {
        this.viewModel = viewModel;
        this.addresses = addresses;
        this.prefix = prefix;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object core) {
        // The body of this step is not in the first commit; the login screen's issue supplies it.
        return Unit.INSTANCE;
    }
}
