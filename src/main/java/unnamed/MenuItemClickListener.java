package unnamed;

/**
 * A menu shown as a list in a popup, whose item clicks perform the items' actions.
 */
public interface MenuItemClickListener {
}
