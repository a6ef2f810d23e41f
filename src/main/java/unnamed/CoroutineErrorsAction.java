package unnamed;

import android.app.Dialog;

import kotlin.Unit;

/**
 * Observer body of a dialog's dismiss event (kind 7): the first time the event comes, the dialog
 * is dismissed.
 */
public final class CoroutineErrorsAction implements Consumer3 {
    public final Dialog dialog;
    public final byte kind;

    public CoroutineErrorsAction(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ((ConsumableEvent<?>) event).consume(content -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
