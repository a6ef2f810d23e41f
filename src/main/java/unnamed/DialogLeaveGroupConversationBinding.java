package unnamed;

import android.view.View;

/** Binding of layout/dialog_leave_group_conversation: the root only. */
public final class DialogLeaveGroupConversationBinding extends ViewDataBinding {
    public DialogLeaveGroupConversationBinding(View root) {
        super(0, root, null);
    }
}
