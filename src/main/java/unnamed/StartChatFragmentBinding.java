package unnamed;

import android.view.View;

/** Binding of layout/start_chat_fragment: the root only. */
public final class StartChatFragmentBinding extends ViewDataBinding {
    public StartChatFragmentBinding(View root) {
        super(0, root, null);
    }
}
