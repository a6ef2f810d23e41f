package unnamed;

/**
 * A holder for one list item's views.
 */
public interface ItemHolder {
}
