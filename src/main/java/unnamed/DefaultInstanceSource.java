package unnamed;

/**
 * Gives the default instance of a message type (a message or its builder).
 */
public interface DefaultInstanceSource {
    ProtoMessage getDefaultInstanceForType();
}
