package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_meeting_invite_content: the root only. */
public final class ChatBubbleMeetingInviteContentBinding extends ViewDataBinding {
    public ChatBubbleMeetingInviteContentBinding(View root) {
        super(0, root, null);
    }
}
