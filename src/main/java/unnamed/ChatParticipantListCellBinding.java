package unnamed;

import android.view.View;

/** Binding of layout/chat_participant_list_cell: the root only. */
public final class ChatParticipantListCellBinding extends ViewDataBinding {
    public ChatParticipantListCellBinding(View root) {
        super(0, root, null);
    }
}
