package unnamed;

/**
 * Adds no members of its own and passes the message to its base class.
 */
public final class ProtoLiteMessage extends GeneratedMessageBase implements DefaultInstanceSource {
    public ProtoLiteMessage(ProtoMessage message) {
        super(message);
    }
}
