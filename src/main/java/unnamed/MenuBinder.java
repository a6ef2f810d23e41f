package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu whose item actions can come from the app's own menu popups.
 */
public class MenuBinder extends MenuBuilder {
    public MenuBinder(Context context) {
        super(context);
    }

    /**
     * Performs the item's action as MenuBuilder does; flag 4 keeps the menu open when the item
     * opens a submenu. The popup is not a MenuPresenter, so a submenu opens through the menu's
     * own presenters.
     */
    public boolean performItemAction(MenuItem item, MenuCallbackInterface popup, int flags) {
        return performItemAction(item, flags);
    }
}
