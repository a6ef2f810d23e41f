package unnamed;

public final class MessageBuilderImpl extends GeneratedMessageBase implements DefaultInstanceSource {
    public MessageBuilderImpl(MessageType messageType) {
        super(messageType);
    }

    @Override
    public final Object clone() {
        // Cloning goes through copyBuilder rather than Object.clone.
        return copyBuilder();
    }

    @Override
    public final MessageType getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
