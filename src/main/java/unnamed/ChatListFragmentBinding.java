package unnamed;

import android.view.View;

/** Binding of layout/chat_list_fragment: the root only. */
public final class ChatListFragmentBinding extends ad4 {
    public ChatListFragmentBinding(View root) {
        super(0, root, null);
    }
}
