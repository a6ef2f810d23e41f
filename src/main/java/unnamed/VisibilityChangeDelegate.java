package unnamed;

/**
 * Told which items of an ItemList came into view.
 */
public interface VisibilityChangeDelegate {
}
