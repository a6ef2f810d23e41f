package unnamed;

import android.view.View;

/** Binding of layout/chat_message_forward_fragment: the root only. */
public final class ChatMessageForwardFragmentBinding extends ViewDataBinding {
    public ChatMessageForwardFragmentBinding(View root) {
        super(0, root, null);
    }
}
