/*
 * Passes an action provider's visibility changes on to the menu that owns its item. The host field
 * starts null, and while it is null a visibility change does nothing.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionVisibilityListener implements ActionProvider.VisibilityListener {
    public EmojiPickedHandler host;
    public final ActionProvider provider;

    public ActionVisibilityListener(TextInverseListener textInverseListener, ActionProvider actionProvider) {
        this.provider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        EmojiPickedHandler emojiPickedHandler = this.host;
        if (emojiPickedHandler != null) {
            // The host's data is cast to MenuItemModel without a check, so data of any other type
            // throws ClassCastException.
            MenuBinder menuSystem = ((MenuItemModel) emojiPickedHandler.data).menu;
            // onItemsChanged(true) marks the visible items stale before telling the presenters.
            menuSystem.onItemsChanged(true);
        }
    }
}
