package unnamed;

import android.view.View;

import one.mytel.softphone.R;

/** Binding of layout/dialog_delete_meeting: the root, and the two buttons the code looks up. */
public final class DialogDeleteMeetingBinding extends ViewDataBinding {
    public DialogDeleteMeetingBinding(View root) {
        super(0, root, null);
    }

    /** The dialog's view model: its events close the dialog or confirm the choice. */
    public ViewCallbacks viewModel;

    /** Back dismisses, delete confirms. */
    public void setViewModel(ViewCallbacks viewModel) {
        this.viewModel = viewModel;
        root.findViewById(R.id.meeting_dialog_back).setOnClickListener(v -> viewModel.onDismiss());
        root.findViewById(R.id.meeting_dialog_delete_confirm).setOnClickListener(v -> viewModel.confirm());
    }
}
