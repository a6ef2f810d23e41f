package unnamed;

import android.view.View;

/** Binding of layout/dialog_start_group_call_from_conversation: the root only. */
public final class DialogStartGroupCallFromConversationBinding extends ViewDataBinding {
    public DialogStartGroupCallFromConversationBinding(View root) {
        super(0, root, null);
    }
}
