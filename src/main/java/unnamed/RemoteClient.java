package unnamed;

/**
 * A connected service client.
 */
public interface RemoteClient {
    /** The remote service's client-side proxy. */
    Object getService();
}
