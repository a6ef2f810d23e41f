package unnamed;

/**
 * Marks key material that can be held in a key object.
 */
public interface KeyMaterial {
}
