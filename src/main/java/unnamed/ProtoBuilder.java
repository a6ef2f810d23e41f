/*
 * A builder over a ProtoMessage. clone returns copyBuilder(), and the default instance is the
 * inherited defaultInstance.
 */
package unnamed;

public final class ProtoBuilder extends GeneratedMessageBase implements DefaultInstanceSource {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilder(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
