package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Closes its dialog when the dismiss event it observes comes (kinds 2 and 3: the meetings list's
 * cancel and delete dialogs).
 */
public final class DialogDismissAction implements Function1<Object, Object> {
    public final Dialog dialog;
    public final byte kind;

    public DialogDismissAction(Dialog dialog, byte kind) {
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
