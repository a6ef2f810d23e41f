package unnamed;

import java.util.List;

/**
 * A message's delivery states for its bottom sheet: each state's tab title and the participants
 * in that state (CompletionCallback kind 2).
 */
public final class ReactionSummary {
    public final ObservableValue<String> displayedTitle = new ObservableValue<>();
    public final ObservableValue<String> deliveredToUserTitle = new ObservableValue<>();
    public final ObservableValue<String> deliveredTitle = new ObservableValue<>();
    public final ObservableValue<String> notDeliveredTitle = new ObservableValue<>();
    public List displayedItems;
    public List deliveredToUserItems;
    public List deliveredItems;
    public List notDeliveredItems;
}
