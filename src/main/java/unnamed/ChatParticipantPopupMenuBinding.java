package unnamed;

import android.view.View;

/** Binding of layout/chat_participant_popup_menu: the root only. */
public final class ChatParticipantPopupMenuBinding extends ViewDataBinding {
    public ChatParticipantPopupMenuBinding(View root) {
        super(0, root, null);
    }
}
