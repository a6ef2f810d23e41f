package unnamed;

import android.view.View;

/** Binding of layout/dialog_merge_calls_into_conference: the root only. */
public final class DialogMergeCallsIntoConferenceBinding extends ad4 {
    public DialogMergeCallsIntoConferenceBinding(View root) {
        super(0, root, null);
    }
}
