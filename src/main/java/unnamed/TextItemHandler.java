package unnamed;

import java.util.function.Consumer;

/**
 * The model of a row of text keys (the numpad): a click on a key passes the key's text on, a
 * long press goes to listener.
 */
public class TextItemHandler {
    public final ItemListener listener;
    private final Consumer<String> onKey;

    public TextItemHandler(Consumer<String> onKey, ItemListener listener) {
        this.onKey = onKey;
        this.listener = listener;
    }

    public void onItemClick(String name) {
        onKey.accept(name);
    }
}
