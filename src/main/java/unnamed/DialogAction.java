package unnamed;

import android.app.Dialog;

import kotlin.Unit;

import org.linphone.core.Address;
import org.linphone.core.tools.Log;

/**
 * Observer body of the confirm-trust-call dialog's confirm event (kind 4): the first time the
 * event comes, the dialog is dismissed and an audio call to the address starts.
 */
public final class DialogAction implements Consumer3 {
    public final Dialog dialog;
    public final DialogViewModel viewModel;
    public final String address;
    public final byte kind;

    public DialogAction(Dialog dialog, DialogViewModel viewModel, String address, byte kind) {
        this.dialog = dialog;
        this.viewModel = viewModel;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ((ConsumableEvent<?>) event).consume(content -> {
            Log.i("[Contact Fragment] Calling [" + address + "] to increase its trust level");
            dialog.dismiss();
            EventBus.get().postOnCoreThread(core -> {
                Address target = core.interpretUrl(address, false);
                if (target != null) {
                    org.linphone.core.CallStarter.startAudioCall(EventBus.get(), target, 14);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
