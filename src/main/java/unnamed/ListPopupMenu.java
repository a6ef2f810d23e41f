package unnamed;

/**
 * A menu popup that shows submenus beside itself, so it stays open when an item opens one.
 */
public abstract class ListPopupMenu extends PopupMenuBase {
}
