package unnamed;

import androidx.emoji2.emojipicker.EmojiViewItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The emoji picker's loaded categories by key, kept for the app's life (one instance, made under
 * LOCK).
 */
public final class EmojiCache {
    public static final Object LOCK = new Object();
    public static volatile EmojiCache instance;

    private final Map<String, List<EmojiViewItem>> categories = new HashMap<>();

    /** The list stored under key, loaded and stored first when there is none. */
    public synchronized List<EmojiViewItem> getOrPut(String key, Function0<List<EmojiViewItem>> loader) {
        List<EmojiViewItem> items = categories.get(key);
        if (items == null) {
            items = loader.invoke();
            categories.put(key, items);
        }
        return items;
    }
}
