package unnamed;

import android.view.View;

/** Binding of layout/operation_in_progress: the root only. */
public final class OperationInProgressBinding extends ViewDataBinding {
    public OperationInProgressBinding(View root) {
        super(0, root, null);
    }

    /** Shows the overlay while an operation is in progress (null counts as not), hides it otherwise. */
    public void setInProgress(Boolean inProgress) {
        getRoot().setVisibility(ViewDataBinding.s(inProgress) ? View.VISIBLE : View.GONE);
    }
}
