package unnamed;

import android.view.View;

/** Binding of layout/chat_info_fragment: the root only. */
public final class ChatInfoFragmentBinding extends ViewDataBinding {
    public ChatInfoFragmentBinding(View root) {
        super(0, root, null);
    }
}
