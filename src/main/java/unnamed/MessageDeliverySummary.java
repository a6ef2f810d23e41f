/*
 * Builds a delivery summary for one message: four participant lists, one per delivery state, and a
 * title for each that includes that list's size. Only the message's own current state is checked,
 * so at most one list holds an entry, the chat room's peer address; the others stay empty.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import one.mytel.softphone.R;

import org.linphone.core.ChatMessage;

/**
 * A message's delivery states for its bottom sheet: each state's tab title and the participants
 * in that state (CompletionCallback kind 2).
 */
public final class MessageDeliverySummary {
    public final ObservableValue<String> displayedTitle;
    public final ObservableValue<String> deliveredToUserTitle;
    public final ObservableValue<String> deliveredTitle;
    public final ObservableValue<String> notDeliveredTitle;
    public List displayedItems;
    public List deliveredToUserItems;
    public List deliveredItems;
    public List notDeliveredItems;

    /** On the core thread: in a one-to-one conversation the peer is in the message's state. */
    public MessageDeliverySummary(Context context, ChatMessage message) {
        // The lists are filled before the titles because each title reads its list's size.
        displayedItems = itemsIn(ChatMessage.State.Displayed, message);
        deliveredToUserItems = itemsIn(ChatMessage.State.DeliveredToUser, message);
        deliveredItems = itemsIn(ChatMessage.State.Delivered, message);
        notDeliveredItems = itemsIn(ChatMessage.State.NotDelivered, message);
        displayedTitle = title(context, R.string.message_delivery_info_displayed_title, displayedItems);
        deliveredToUserTitle = title(context, R.string.message_delivery_info_delivered_to_user_title, deliveredToUserItems);
        deliveredTitle = title(context, R.string.message_delivery_info_delivered_title, deliveredItems);
        notDeliveredTitle = title(context, R.string.message_delivery_info_error_title, notDeliveredItems);
    }

    /**
     * Returns a one-item list when the message is in the given state and an empty list otherwise;
     * e.g. a Delivered message gives one item in deliveredItems and zero in the other three.
     */
    private static List itemsIn(ChatMessage.State state, ChatMessage message) {
        List<SuggestionItem> items = new ArrayList<>();
        if (message.getState() == state) {
            items.add(new SuggestionItem(message.getChatRoom().getPeerAddress().asStringUriOnly(), null));
        }
        return items;
    }

    /**
     * Formats the title resource with the list size as a string argument, so the count shown is
     * "1" or "0".
     */
    private static ObservableValue<String> title(Context context, int title, List items) {
        return new ObservableValue<>(context.getString(title, String.valueOf(items.size())));
    }
}
