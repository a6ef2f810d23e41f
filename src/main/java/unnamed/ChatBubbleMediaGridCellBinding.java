package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_media_grid_cell: the root only. */
public final class ChatBubbleMediaGridCellBinding extends ViewDataBinding {
    public ChatBubbleMediaGridCellBinding(View root) {
        super(0, root, null);
    }
}
