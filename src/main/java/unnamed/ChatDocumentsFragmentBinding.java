package unnamed;

import android.view.View;

/** Binding of layout/chat_documents_fragment: the root only. */
public final class ChatDocumentsFragmentBinding extends ViewDataBinding {
    public ChatDocumentsFragmentBinding(View root) {
        super(0, root, null);
    }
}
