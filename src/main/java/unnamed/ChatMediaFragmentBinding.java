package unnamed;

import android.view.View;

/** Binding of layout/chat_media_fragment: the root only. */
public final class ChatMediaFragmentBinding extends ViewDataBinding {
    public ChatMediaFragmentBinding(View root) {
        super(0, root, null);
    }
}
