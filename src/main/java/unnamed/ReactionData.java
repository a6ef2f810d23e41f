package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A message's reactions for its bottom sheet: every reaction, the emojis used and how many times
 * each one was (CompletionCallback kind 3).
 */
public final class ReactionData {
    public final ObservableValue<List> reactions = new ObservableValue<>();
    public List<String> emojis;
    public Map<String, Integer> counts;
}
