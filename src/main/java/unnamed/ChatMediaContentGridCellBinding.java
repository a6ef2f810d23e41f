package unnamed;

import android.view.View;

/** Binding of layout/chat_media_content_grid_cell: the root only. */
public final class ChatMediaContentGridCellBinding extends ViewDataBinding {
    public ChatMediaContentGridCellBinding(View root) {
        super(0, root, null);
    }
}
