package unnamed;

import androidx.emoji2.emojipicker.EmojiViewItem;

/**
 * A binding told of the emoji picked in its emoji picker.
 */
public interface ViewCallbacks2 {
    void onEmojiPicked(EmojiViewItem item);
}
