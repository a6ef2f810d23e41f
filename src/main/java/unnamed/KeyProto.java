package unnamed;

/**
 * The key message of the key type that {@link KeyTypeRegistry} registers.
 */
public final class KeyProto {
}
