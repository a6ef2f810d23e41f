package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.LinphoneApplication;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;
import org.linphone.ui.call.fragment.TransferCallFragment;

/**
 * The core-thread step of a third-party SIP login request, with the addresses, dial prefix and
 * request id it was made for (kind 5): each address given must make a SIP address with a domain;
 * the answer goes back to the main thread (MeetingDialogTask mode 1), where the local-network
 * permission step and then the login follow. Kind 19 is the transfer-target pick of
 * TransferCallFragment: the current call is transferred to the picked address.
 */
public final class CoreThreadTask implements Function1<Object, Object> {
    public final ThirdPartySipLoginViewModel viewModel;
    public final List addresses;
    public final String prefix;
    public final String requestId;
    public final byte kind;
    public final TransferCallFragment fragment;
    public final Address address;
    public final AddressItem item;

    public CoreThreadTask(ThirdPartySipLoginViewModel viewModel, List addresses, String prefix, String requestId, byte kind) {
        this.viewModel = viewModel;
        this.addresses = addresses;
        this.prefix = prefix;
        this.requestId = requestId;
        this.kind = kind;
        this.fragment = null;
        this.address = null;
        this.item = null;
    }

    public CoreThreadTask(TransferCallFragment fragment, Address address, AddressItem item, byte kind) {
        this.viewModel = null;
        this.addresses = null;
        this.prefix = null;
        this.requestId = null;
        this.kind = kind;
        this.fragment = fragment;
        this.address = address;
        this.item = item;
    }

    @Override
    public Object invoke(Object core) {
        if (kind == 19) {
            Call call = ((Core) core).getCurrentCall();
            if (call == null) {
                Log.w("[Transfer Call] No current call to transfer to " + address.asStringUriOnly());
            } else {
                call.transferTo(address);
            }
            return Unit.INSTANCE;
        }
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
