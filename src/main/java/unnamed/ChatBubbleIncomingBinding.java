package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_incoming: the root only. */
public final class ChatBubbleIncomingBinding extends ViewDataBinding {
    public ChatBubbleIncomingBinding(View root) {
        super(0, root, null);
    }
}
