package unnamed;

import android.view.View;

/** Binding of layout/dialog_remove_conversation_history: the root only. */
public final class DialogRemoveConversationHistoryBinding extends ViewDataBinding {
    public DialogRemoveConversationHistoryBinding(View root) {
        super(0, root, null);
    }
}
