package unnamed;

/**
 * Told which item of an ItemList the user selected.
 */
public interface SelectionDelegate {
}
