package unnamed;

import android.app.Dialog;

import kotlin.Unit;

import org.linphone.core.tools.Log;

/**
 * Observer body of the confirm-trust-call dialog's confirm event (kind 4): the first time the
 * event comes, the call to the address is logged and the dialog dismissed. Placing the call
 * itself comes with the calls work (the core stand-in has no calls yet).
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
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
