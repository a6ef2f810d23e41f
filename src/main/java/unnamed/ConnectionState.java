package unnamed;

/**
 * The connection status a MyTelConnectionChip shows. The chip picks its label and color by
 * ordinal, so the order is that of its cases.
 */
public enum ConnectionState {
    Online,
    Connecting,
    Offline,
    NoAccount
}
