package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** The conversation's messages, a row each; a long press on a message goes to onLongPress. */
public final class ConversationAdapter extends ListAdapter<EventItem, RecyclerView.ViewHolder> {
    private final Function1<ChatMessageModel, ?> onLongPress;

    public ConversationAdapter(Function1<ChatMessageModel, ?> onLongPress) {
        super(new DiffUtil.ItemCallback<EventItem>() {
            @Override
            public boolean areItemsTheSame(EventItem oldItem, EventItem newItem) {
                return oldItem.model == newItem.model || sameMessage(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(EventItem oldItem, EventItem newItem) {
                return oldItem.model == newItem.model;
            }
        });
        this.onLongPress = onLongPress;
    }

    private static boolean sameMessage(EventItem a, EventItem b) {
        return a.model instanceof ChatMessageModel && b.model instanceof ChatMessageModel
                && ((ChatMessageModel) a.model).chatMessage == ((ChatMessageModel) b.model).chatMessage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object model = getItem(position).model;
        TextView text = (TextView) holder.itemView;
        if (model instanceof ChatMessageModel) {
            ChatMessageModel message = (ChatMessageModel) model;
            text.setText(message.text);
            text.setOnLongClickListener(v -> {
                onLongPress.invoke(message);
                return true;
            });
        } else {
            text.setText(String.valueOf(model));
            text.setOnLongClickListener(null);
        }
    }
}
