/*
 * Feeds a RecyclerView from EventItem values: the DiffUtil callback decides which rows stay,
 * getItemViewType picks a bubble layout, onCreateViewHolder inflates it and onBindViewHolder fills
 * its text and file links and wires the callbacks. The view type and the layout resource are the
 * same value, so no mapping table is needed.
 */
package unnamed;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import one.mytel.softphone.R;

/**
 * The conversation's messages, a row each: own messages in chat_bubble_outgoing, the peer's in
 * chat_bubble_incoming, with the message's text and its files by name. A long press on a message
 * goes to onLongPress, a tap on a file to onFileClick (the message and the file's index).
 */
public final class ConversationAdapter extends ListAdapter<EventItem, RecyclerView.ViewHolder> {
    private final Function1<ChatMessageModel, ?> onLongPress;
    private final Function2<ChatMessageModel, Integer, ?> onFileClick;

    public ConversationAdapter(Function1<ChatMessageModel, ?> onLongPress, Function2<ChatMessageModel, Integer, ?> onFileClick) {
        super(new DiffUtil.ItemCallback<EventItem>() {
            @Override
            public boolean areItemsTheSame(EventItem oldItem, EventItem newItem) {
                // Two items are one row when they share a model or wrap the same ChatMessage, so a
                // rebuilt ChatMessageModel keeps its row instead of being removed and added again.
                return oldItem.model == newItem.model || sameMessage(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(EventItem oldItem, EventItem newItem) {
                // Contents match only for the same model instance, so a new wrapper of the same
                // message counts as changed and the row binds again.
                return oldItem.model == newItem.model;
            }
        });
        this.onLongPress = onLongPress;
        this.onFileClick = onFileClick;
    }

    /**
     * Compares the core messages by reference and gives false when either side is not a chat
     * message.
     */
    private static boolean sameMessage(EventItem a, EventItem b) {
        return a.model instanceof ChatMessageModel && b.model instanceof ChatMessageModel
                && ((ChatMessageModel) a.model).chatMessage == ((ChatMessageModel) b.model).chatMessage;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is the view type, and models that are not messages get the incoming
        // layout.
        Object model = getItem(position).model;
        return model instanceof ChatMessageModel && ((ChatMessageModel) model).isOutgoing
                ? R.layout.chat_bubble_outgoing : R.layout.chat_bubble_incoming;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is already a layout id, from getItemViewType, so it is inflated as it stands.
        return new BindingViewHolder(BindingInflater.inflate(LayoutInflater.from(parent.getContext()), viewType, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object model = getItem(position).model;
        TextView text = holder.itemView.findViewById(R.id.chat_bubble_text);
        LinearLayout files = holder.itemView.findViewById(R.id.chat_bubble_files);
        // Rows are recycled, so file links from an earlier binding are removed first or they would
        // pile up.
        files.removeAllViews();
        if (model instanceof ChatMessageModel) {
            ChatMessageModel message = (ChatMessageModel) model;
            text.setText(message.text);
            // Null or empty text hides the text view, so a message with only a file shows just its
            // link.
            text.setVisibility(message.text == null || message.text.isEmpty() ? View.GONE : View.VISIBLE);
            for (int i = 0; i < message.filePaths.length; i++) {
                // A separate final copy per pass lets each click lambda keep its own index, 0 and
                // 1 for two files.
                int index = i;
                TextView file = new TextView(holder.itemView.getContext());
                file.setText(new File(message.filePaths[i]).getName());
                file.setTextColor(ContextCompat.getColor(file.getContext(), R.color.primary_color));
                file.setPaintFlags(file.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                file.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.paperclip, 0, 0, 0);
                file.setPadding(0, 8, 0, 8);
                file.setOnClickListener(v -> onFileClick.invoke(message, index));
                files.addView(file);
            }
            holder.itemView.setOnLongClickListener(v -> {
                onLongPress.invoke(message);
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
        } else {
            // Other models show their toString, and the long-press listener is cleared so a
            // recycled row no longer reports a message.
            text.setText(String.valueOf(model));
            holder.itemView.setOnLongClickListener(null);
        }
    }
}
