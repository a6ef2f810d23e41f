package unnamed;

/**
 * A key manager: the key class it handles and its primitive factories. The byte is the tag of the
 * merged class this stands for.
 */
public final class KeyManagerEntry {
    public final Class keyClass;
    public final KeyFactoryEntry[] factories;

    public KeyManagerEntry(Class keyClass, KeyFactoryEntry[] factories, byte kind) {
        this.keyClass = keyClass;
        this.factories = factories;
    }
}
