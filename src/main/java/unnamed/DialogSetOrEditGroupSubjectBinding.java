package unnamed;

import android.view.View;

/** Binding of layout/dialog_set_or_edit_group_subject: the root only. */
public final class DialogSetOrEditGroupSubjectBinding extends ViewDataBinding {
    public DialogSetOrEditGroupSubjectBinding(View root) {
        super(0, root, null);
    }
}
