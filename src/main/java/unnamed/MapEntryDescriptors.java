package unnamed;

/**
 * The two fields of an encoded map entry: key is field 1, value field 2.
 */
public final class MapEntryDescriptors {
    public static final FieldDescriptor KEY = new FieldDescriptor("key", 1);
    public static final FieldDescriptor VALUE = new FieldDescriptor("value", 2);

    private MapEntryDescriptors() {
    }
}
