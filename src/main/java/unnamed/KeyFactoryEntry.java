package unnamed;

/**
 * A key manager's factory for one primitive class. The byte is the tag of the merged class this
 * stands for.
 */
public final class KeyFactoryEntry {
    public final Class primitiveClass;

    public KeyFactoryEntry(Class primitiveClass, byte kind) {
        this.primitiveClass = primitiveClass;
    }
}
