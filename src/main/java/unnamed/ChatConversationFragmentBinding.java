package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import one.mytel.softphone.R;

/**
 * Binding of layout/chat_conversation_fragment: the back button, the conversation's title, the
 * search button and bar, its messages with the long-pressed message's menu, the message composer
 * (chat_conversation_send_area) and the message bottom sheet (chat_message_bottom_sheet).
 */
public final class ChatConversationFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(11);

    static {
        INCLUDES.setIncludes(10, new String[]{"chat_conversation_send_area"}, new int[]{3}, new int[]{R.layout.chat_conversation_send_area});
        INCLUDES.setIncludes(0, new String[]{"chat_message_bottom_sheet"}, new int[]{6}, new int[]{R.layout.chat_message_bottom_sheet});
    }

    /** The message bottom sheet (delivery states, reactions). */
    public final ChatMessageBottomSheetBinding bottomSheet;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView eventsList;
    public final TextInputLayout searchBar;
    public final View searchButton;
    /** The long-pressed message's menu: delivery status, reactions, edit (own messages). */
    public final LinearLayout messageMenu;
    public final Button menuDeliveryButton;
    public final Button menuReactionsButton;
    public final Button menuEditButton;
    public final ImageView backButton;
    public final AppCompatTextView titleText;
    public final ChatConversationSendAreaBinding sendArea;

    public ChatConversationFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 12, INCLUDES, null));
    }

    private ChatConversationFragmentBinding(View root, Object[] views) {
        super(0, root, null);
        backButton = (ImageView) views[1];
        titleText = (AppCompatTextView) views[2];
        sendArea = (ChatConversationSendAreaBinding) views[3];
        coordinatorLayout = (CoordinatorLayout) views[0];
        eventsList = (RecyclerView) views[4];
        searchBar = (TextInputLayout) views[5];
        searchButton = root.findViewById(R.id.conversation_search_button);
        bottomSheet = (ChatMessageBottomSheetBinding) views[6];
        messageMenu = (LinearLayout) views[7];
        menuDeliveryButton = (Button) views[8];
        menuReactionsButton = (Button) views[9];
        menuEditButton = (Button) views[11];
    }

    /** The composer observes its view model with the same owner. */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        sendArea.t(owner);
    }
}
