/*
 * Shows conversation rows in a RecyclerView. submitList replaces the whole backing list and
 * redraws all rows. onCreateViewHolder inflates one chat_list_cell binding per holder, and
 * onBindViewHolder fills it from the item at its position. A tap on a row calls back into the
 * owning fragment with that item's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import one.mytel.softphone.R;

import org.linphone.ui.main.chat.fragment.ConversationsListFragment;

/**
 * The conversations list's rows (chat_list_cell: peer or subject, last message, unread count when
 * there is one). A tap opens the row's conversation.
 */
public final class ConversationsListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final ConversationsListFragment fragment;
    /**
     * The adapter keeps its own list, so adding to or removing from the caller's list has no
     * effect here until submitList is called again.
     */
    private final ArrayList<ConversationItem> items = new ArrayList<>();

    public ConversationsListAdapter(ConversationsListFragment fragment) {
        this.fragment = fragment;
    }

    public void submitList(List<ConversationItem> conversations) {
        items.clear();
        items.addAll(conversations);
        // No per-row diff is computed, so every visible row rebinds even when only one
        // conversation changed.
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(BindingInflater.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_list_cell, parent));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ConversationItem item = items.get(position);
        ChatListCellBinding row = (ChatListCellBinding) holder.binding;
        row.title.setText(item.title);
        row.lastMessage.setText(item.lastMessage);
        row.unreadCount.setText(String.valueOf(item.unreadCount));
        // A count of 0 hides the badge, while a count of 3 shows "3".
        row.unreadCount.setVisibility(item.unreadCount > 0 ? View.VISIBLE : View.GONE);
        // The listener captures this bind's item, so a recycled holder opens the conversation it
        // currently shows, not an earlier one.
        row.getRoot().setOnClickListener(v -> fragment.openConversation(item.id));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
