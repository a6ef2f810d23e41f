package unnamed;

/**
 * A named message field and its protobuf field number.
 */
public final class FieldDescriptor {
    public final String name;
    public final int tag;

    public FieldDescriptor(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", tag=" + tag + "}";
    }
}
