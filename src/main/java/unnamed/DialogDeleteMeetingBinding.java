package unnamed;

import android.view.View;

/** Binding of layout/dialog_delete_meeting: the root only. */
public final class DialogDeleteMeetingBinding extends ad4 {
    public DialogDeleteMeetingBinding(View root) {
        super(0, root, null);
    }

    /** The dialog's view model: its events close the dialog or confirm the choice. */
    public ViewCallbacks viewModel;

    public void setViewModel(ViewCallbacks viewModel) {
        this.viewModel = viewModel;
    }
}
