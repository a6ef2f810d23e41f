package unnamed;

/**
 * Base of the protobuf-lite message builders. A builder keeps the default instance of its message
 * type; copyBuilder returns a new builder of the same class with the same state.
 */
public abstract class GeneratedMessageBase implements DefaultInstanceSource, Cloneable {
    protected final ProtoMessage defaultInstance;

    protected GeneratedMessageBase(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    protected final GeneratedMessageBase copyBuilder() {
        try {
            return (GeneratedMessageBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
