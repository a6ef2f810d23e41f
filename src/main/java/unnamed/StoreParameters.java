package unnamed;

/**
 * Marks parameters that configure a store.
 */
public interface StoreParameters {
}
