package unnamed;

import android.content.Context;

/**
 * Shows a MenuBinder's items: attached to the menu, and asked whether it expands (canHandleItem)
 * or collapses (canSelectItem) an item's action view.
 */
public interface MenuCallbackInterface {
    void attachToMenu(Context context, MenuBinder menuBuilder);

    boolean canHandleItem(MenuItemModel menuItemModel);

    boolean canSelectItem(MenuItemModel menuItemModel);
}
