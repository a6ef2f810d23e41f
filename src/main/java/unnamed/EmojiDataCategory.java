package unnamed;

import androidx.emoji2.emojipicker.EmojiViewItem;

import java.util.List;

/**
 * One category of the emoji picker: its header icon, its name and its emojis.
 */
public final class EmojiDataCategory {
    public final int headerIconId;
    public final String categoryName;
    public final List<EmojiViewItem> emojiDataList;

    public EmojiDataCategory(int headerIconId, String categoryName, List<EmojiViewItem> emojiDataList) {
        this.headerIconId = headerIconId;
        this.categoryName = categoryName;
        this.emojiDataList = emojiDataList;
    }
}
