package unnamed;

/**
 * A protobuf-lite message; each generated message type extends it and keeps one default instance.
 */
public abstract class ProtoMessage {
}
