package unnamed;

import kotlin.Unit;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

/**
 * The call numpad's number, on the core thread: kind 1 calls it (audio), kind 0 blind-transfers
 * the current call to it. A number that makes no address is only logged.
 */
public final class StartCallEvent implements Consumer3 {
    public final String number;
    public final CallViewModel viewModel;
    public final byte kind;

    public StartCallEvent(String number, CallViewModel viewModel, byte kind) {
        this.number = number;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        Core core = (Core) obj;
        Address address = core.interpretUrl(number, true);
        if (address == null) {
            Log.e("[Start Call ViewModel] Failed to make an address from [", number, "]");
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            org.linphone.core.CallStarter.startAudioCall(EventBus.get(), address, 14);
            return Unit.INSTANCE;
        }
        Call call = core.getCurrentCall();
        if (call == null) {
            Log.w("[Start Call ViewModel] No current call to forward to [", address.asStringUriOnly(), "]");
        } else {
            call.transferTo(address);
        }
        return Unit.INSTANCE;
    }
}
