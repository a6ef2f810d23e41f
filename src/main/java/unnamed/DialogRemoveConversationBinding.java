package unnamed;

import android.view.View;

/** Binding of layout/dialog_remove_conversation: the root only. */
public final class DialogRemoveConversationBinding extends ViewDataBinding {
    public DialogRemoveConversationBinding(View root) {
        super(0, root, null);
    }
}
