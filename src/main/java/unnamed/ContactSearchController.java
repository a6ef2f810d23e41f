package unnamed;

import java.util.ArrayList;

/**
 * Receives contact search results (CompletionCallback kind 7): loading and paused flags, the
 * results kept and the filter state they start.
 */
public final class ContactSearchController {
    public boolean isLoading;
    public boolean isPaused;
    public final EmojiPickedHandler handler;
    public ArrayList<SearchResult> items = new ArrayList<>();
    public final ObservableValue<Object> contactState = new ObservableValue<>();

    public ContactSearchController(EmojiPickedHandler handler) {
        this.handler = handler;
    }
}
