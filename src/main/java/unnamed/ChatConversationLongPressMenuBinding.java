/*
 * Holds the five text items of the long-press menu, which the caller finds and passes in. No
 * observed fields are registered, since the local field count is 0.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/chat_conversation_long_press_menu, built by the mapper from its mapped views. */
public final class ChatConversationLongPressMenuBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final AppCompatTextView thirdItem;
    public final AppCompatTextView fourthItem;
    public final AppCompatTextView fifthItem;
    public final AppCompatTextView firstItem;
    public final AppCompatTextView secondItem;

    /**
     * The item parameters come as third, fourth, fifth, first, second, so callers must pass the
     * views in that order rather than in menu order, or the fields are swapped.
     */
    public ChatConversationLongPressMenuBinding(Object component, View root, AppCompatTextView thirdItem, AppCompatTextView fourthItem, AppCompatTextView fifthItem, AppCompatTextView firstItem, AppCompatTextView secondItem) {
        super(0, root, component);
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
