package unnamed;

import android.view.LayoutInflater;

import androidx.appcompat.view.menu.MenuAdapter;

/**
 * The list adapter of a menu popup: one row per visible item of its menu.
 */
public class MenuPresenterHolder extends MenuAdapter {
    public final MenuBinder menu;

    public MenuPresenterHolder(MenuBinder menu, LayoutInflater inflater, boolean overflowOnly, int itemLayoutRes) {
        super(menu, inflater, overflowOnly, itemLayoutRes);
        this.menu = menu;
    }
}
