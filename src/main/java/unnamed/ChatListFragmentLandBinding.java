package unnamed;

import android.view.View;

/** Binding of layout-land/chat_list_fragment: the same views as the portrait one. */
public final class ChatListFragmentLandBinding extends ChatListFragmentBinding {
    public ChatListFragmentLandBinding(View root) {
        super(root);
    }
}
