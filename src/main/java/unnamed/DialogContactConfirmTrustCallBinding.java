package unnamed;

import android.view.View;
import android.widget.TextView;

import one.mytel.softphone.R;

/**
 * Binding of layout/dialog_contact_confirm_trust_call: the root, and the message and buttons the
 * code looks up.
 */
public final class DialogContactConfirmTrustCallBinding extends ViewDataBinding {
    public DialogViewModel viewModel;

    public DialogContactConfirmTrustCallBinding(View root) {
        super(0, root, null);
    }

    /** Shows the model's message; cancel raises its dismiss event, call its confirm event. */
    public void setViewModel(DialogViewModel viewModel) {
        this.viewModel = viewModel;
        ((TextView) root.findViewById(R.id.trust_call_message)).setText(viewModel.message);
        root.findViewById(R.id.trust_call_cancel).setOnClickListener(v -> viewModel.dismissEvent.setValue(new ConsumableEvent<>(true)));
        root.findViewById(R.id.trust_call_confirm).setOnClickListener(v -> viewModel.confirmEvent.setValue(new ConsumableEvent<>(true)));
    }
}
