package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no members of its own and passes the message to its base class.
 */
public final class ProtoLiteMessage extends AbstractLiteBase implements MessageLiteInterface {
    public ProtoLiteMessage(GeneratedMessageLite message) {
        super(message);
    }
}
