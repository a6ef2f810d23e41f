package unnamed;

import android.view.View;

/** Binding of layout/chat_participant_admin_popup_menu: the root only. */
public final class ChatParticipantAdminPopupMenuBinding extends ViewDataBinding {
    public ChatParticipantAdminPopupMenuBinding(View root) {
        super(0, root, null);
    }
}
