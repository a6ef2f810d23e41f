package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.ui.call.fragment.NewCallFragment;

/**
 * Closes its dialog when the dismiss event it observes comes (kinds 2 and 3: the meetings list's
 * cancel and delete dialogs). Kinds 4 and 12 observe a number picker's result (the new-call and
 * transfer screens): the dialog closes, then the new-call screen calls the picked address (an
 * AddressItem) and goes back to the call screen (4), or the current call is transferred to it (12).
 */
public final class DialogDismissAction implements Function1<Object, Object> {
    public final Dialog dialog;
    public final byte kind;
    public NewCallFragment fragment;

    public DialogDismissAction(Dialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    public DialogDismissAction(Dialog dialog, NewCallFragment fragment) {
        this(dialog, (byte) 4);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object event) {
        ((ConsumableEvent<?>) event).consume(content -> {
            dialog.dismiss();
            if (kind == 4) {
                fragment.onAddress((AddressItem) content);
            } else if (kind == 12) {
                AddressItem item = (AddressItem) content;
                EventBus.get().postOnCoreThread(new CoreThreadTask(null, item.address, item, (byte) 19));
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
