package unnamed;

import android.view.View;

/** Binding of layout-land/chat_list_fragment: the root only. */
public final class ChatListFragmentLandBinding extends ad4 {
    public ChatListFragmentLandBinding(View root) {
        super(0, root, null);
    }
}
