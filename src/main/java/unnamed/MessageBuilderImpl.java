/*
 * Builder for a message type whose clone returns copyBuilder() and whose default instance is the
 * one held by the base class.
 */
package unnamed;

public final class MessageBuilderImpl extends GeneratedMessageBase implements DefaultInstanceSource {
    public MessageBuilderImpl(ProtoMessage messageType) {
        super(messageType);
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
