package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/chat_conversation_participants_area: the list of participants to mention. */
public final class ChatConversationParticipantsAreaBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ConversationViewModel viewModel;

    public ChatConversationParticipantsAreaBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, null));
    }

    private ChatConversationParticipantsAreaBinding(View root, Object[] views) {
        super(0, root, null);
        recyclerView = (RecyclerView) views[1];
    }

    /** The conversation view model the including chat_conversation_send_area binding passes down. */
    public void setViewModel(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
