package unnamed;

import android.view.View;

/** Binding of layout/dialog_cancel_meeting: the root only. */
public final class DialogCancelMeetingBinding extends ad4 {
    public DialogCancelMeetingBinding(View root) {
        super(0, root, null);
    }

    /** The dialog's view model: its events close the dialog or confirm the choice. */
    public ViewCallbacks viewModel;

    public void setViewModel(ViewCallbacks viewModel) {
        this.viewModel = viewModel;
    }
}
