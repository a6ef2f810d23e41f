package unnamed;

/**
 * The primitive wrapper for {@link KeyFactory}.
 */
public final class KeyFactoryWrapper {
    public static final KeyFactoryWrapper INSTANCE = new KeyFactoryWrapper();

    private KeyFactoryWrapper() {
    }

    public Class getPrimitiveClass() {
        return KeyFactory.class;
    }
}
