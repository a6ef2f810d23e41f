package unnamed;

import androidx.core.util.Consumer;
import androidx.emoji2.emojipicker.EmojiViewItem;

/**
 * The listener an EmojiPickerView takes: it hands each picked emoji to the binding's
 * EmojiPickedHandler.
 */
public final class EmojiPickedListener implements Consumer<EmojiViewItem> {
    public final EmojiPickedHandler handler;
    public final byte kind;

    public EmojiPickedListener(EmojiPickedHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(EmojiViewItem item) {
        handler.onEmojiPicked(item);
    }
}
