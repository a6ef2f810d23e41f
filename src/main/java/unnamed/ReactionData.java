package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.linphone.core.ChatMessage;
import org.linphone.core.ChatMessageReaction;

/**
 * A message's reactions for its bottom sheet: every reaction (a SuggestionItem labelled with its
 * emoji), the emojis used and how many times each one was (CompletionCallback kind 3).
 */
public final class ReactionData {
    public final ObservableValue<List> reactions;
    public List<String> emojis;
    public Map<String, Integer> counts;

    /** On the core thread. */
    public ReactionData(ChatMessage message) {
        List<SuggestionItem> items = new ArrayList<>();
        counts = new LinkedHashMap<>();
        for (ChatMessageReaction reaction : message.getReactions()) {
            items.add(new SuggestionItem(reaction.getBody(), reaction.getFromAddress().asStringUriOnly()));
            counts.merge(reaction.getBody(), 1, Integer::sum);
        }
        emojis = new ArrayList<>(counts.keySet());
        reactions = new ObservableValue<>(items);
    }
}
