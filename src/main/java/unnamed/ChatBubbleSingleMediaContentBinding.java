package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_single_media_content: the root only. */
public final class ChatBubbleSingleMediaContentBinding extends ViewDataBinding {
    public ChatBubbleSingleMediaContentBinding(View root) {
        super(0, root, null);
    }
}
