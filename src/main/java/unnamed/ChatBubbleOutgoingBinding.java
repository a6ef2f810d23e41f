package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_outgoing: the root only. */
public final class ChatBubbleOutgoingBinding extends ViewDataBinding {
    public ChatBubbleOutgoingBinding(View root) {
        super(0, root, null);
    }
}
