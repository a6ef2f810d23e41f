package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog's dismiss event (kind 2, the calls list's merge dialog): the event is consumed and the
 * dialog closes.
 */
public final class DialogCallback implements Function1<Object, Object> {
    public final Dialog dialog;
    public final byte kind;

    public DialogCallback(Dialog dialog, byte kind) {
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
