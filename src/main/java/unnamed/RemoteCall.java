package unnamed;

/**
 * A call made on a connected service client; it completes the given task source.
 */
public interface RemoteCall {
    void accept(Object client, Object source);
}
