package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.LinphoneApplication;
import org.linphone.core.Address;

/**
 * The core-thread step of a third-party SIP login request, with the addresses, dial prefix and
 * request id it was made for (kind 5): each address given must make a SIP address with a domain;
 * the answer goes back to the main thread (MeetingDialogTask mode 1), where the local-network
 * permission step and then the login follow.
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
        boolean parsed = true;
        Address domainAddress = null;
        for (Object text : addresses) {
            if (StringOps.isBlank((String) text)) {
                continue;
            }
            Address address = ThirdPartySipLoginViewModel.buildSipAddress((String) text, "", addresses);
            if (address == null) {
                parsed = false;
                break;
            }
            if (domainAddress == null) {
                domainAddress = address;
            }
        }
        viewModel.resolvedAddress = parsed ? domainAddress : null;
        MeetingDialogTask result = new MeetingDialogTask(viewModel, requestId, parsed);
        LinphoneApplication.coreContext().postOnMainThread(result::invoke);
        return Unit.INSTANCE;
    }
}
