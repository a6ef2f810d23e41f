package unnamed;

import java.util.List;

/**
 * The list shown in a conversation's bottom sheet (delivery states or reactions).
 */
public final class ReactionsAdapter {
    public List items;

    /** Shows these items in place of the current ones. */
    public void submit(List items) {
        this.items = items;
    }
}
