package unnamed;

/**
 * The primitive that the key type of {@link KeyTypeRegistry} provides.
 */
public interface KeyFactory {
}
