package unnamed;

import android.view.View;

import one.mytel.softphone.R;

/** Binding of layout/dialog_cancel_meeting: the root, and the three buttons the code looks up. */
public final class DialogCancelMeetingBinding extends ViewDataBinding {
    public DialogCancelMeetingBinding(View root) {
        super(0, root, null);
    }

    /** The dialog's view model: its events close the dialog or confirm the choice. */
    public ViewCallbacks viewModel;

    /** Back dismisses, cancel-meeting confirms, delete-only is the second confirming choice. */
    public void setViewModel(ViewCallbacks viewModel) {
        this.viewModel = viewModel;
        root.findViewById(R.id.meeting_dialog_back).setOnClickListener(v -> viewModel.onDismiss());
        root.findViewById(R.id.meeting_dialog_cancel_confirm).setOnClickListener(v -> viewModel.confirm());
        root.findViewById(R.id.meeting_dialog_delete_only).setOnClickListener(
                v -> viewModel.secondaryConfirmEvent.setValue(new ConsumableEvent<>(Boolean.TRUE)));
    }
}
