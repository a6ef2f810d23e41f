package unnamed;

/**
 * Told the outcome of a permission request.
 */
public interface RequestCallback {
}
