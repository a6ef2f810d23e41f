package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.ui.call.fragment.CallsListFragment;

/**
 * A dialog's confirm event, acted on by its fragment (kind 15, the calls list's merge dialog): the
 * calls are merged into a conference and the dialog closes.
 */
public final class FragmentDialogCallback implements Function1<Object, Object> {
    public final CallsListFragment fragment;
    public final Dialog dialog;
    public final byte kind;

    public FragmentDialogCallback(CallsListFragment fragment, Dialog dialog, byte kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        ((ConsumableEvent<?>) event).consume(content -> {
            fragment.mergeCallsIntoConference();
            dialog.dismiss();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
