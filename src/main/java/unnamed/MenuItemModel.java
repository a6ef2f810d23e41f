package unnamed;

/**
 * A menu item as the menu's popups and action providers see it: the menu it belongs to.
 */
public class MenuItemModel {
    public final MenuBinder menu;

    public MenuItemModel(MenuBinder menu) {
        this.menu = menu;
    }
}
