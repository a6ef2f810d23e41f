package unnamed;

import android.view.View;

import one.mytel.softphone.R;

/** Binding of layout/dialog_merge_calls_into_conference: the root, and its cancel and confirm buttons the code looks up. */
public final class DialogMergeCallsIntoConferenceBinding extends ViewDataBinding {
    public ViewCallbacks viewModel;

    public DialogMergeCallsIntoConferenceBinding(View root) {
        super(0, root, null);
    }

    /** The dialog's model: cancel dismisses, confirm confirms. */
    public void setViewModel(ViewCallbacks viewModel) {
        this.viewModel = viewModel;
        root.findViewById(R.id.merge_cancel).setOnClickListener(v -> viewModel.cancel());
        root.findViewById(R.id.merge_confirm).setOnClickListener(v -> viewModel.confirm());
    }
}
