/*
 * A builder around a ProtoMessage, which the constructor hands straight to GeneratedMessageBase.
 */
package unnamed;

public final class ProtoLiteBuilder extends GeneratedMessageBase implements DefaultInstanceSource {
    public ProtoLiteBuilder(ProtoMessage message) {
        super(message);
    }
}
