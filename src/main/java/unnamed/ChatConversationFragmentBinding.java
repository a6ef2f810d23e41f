package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import one.mytel.softphone.R;

/**
 * Binding of layout/chat_conversation_fragment: the back button, the conversation's title and the
 * message composer (chat_conversation_send_area).
 */
public final class ChatConversationFragmentBinding extends ad4 {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(4);

    static {
        INCLUDES.setIncludes(0, new String[]{"chat_conversation_send_area"}, new int[]{3}, new int[]{R.layout.chat_conversation_send_area});
    }

    /** The message bottom sheet (delivery states, reactions); mapped with the conversation screen. */
    public ChatMessageBottomSheetBinding bottomSheet;
    public final ImageView backButton;
    public final AppCompatTextView titleText;
    public final ChatConversationBinding sendArea;

    public ChatConversationFragmentBinding(View root) {
        this(root, ad4.l(root, 4, INCLUDES, null));
    }

    private ChatConversationFragmentBinding(View root, Object[] views) {
        super(0, root, null);
        backButton = (ImageView) views[1];
        titleText = (AppCompatTextView) views[2];
        sendArea = (ChatConversationBinding) views[3];
    }

    /** The composer observes its view model with the same owner. */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        sendArea.t(owner);
    }
}
