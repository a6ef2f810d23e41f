package unnamed;

import android.view.View;

/** Binding of layout/chat_message_bottom_sheet_list_cell: the root only. */
public final class ChatMessageBottomSheetListCellBinding extends ViewDataBinding {
    public ChatMessageBottomSheetListCellBinding(View root) {
        super(0, root, null);
    }
}
