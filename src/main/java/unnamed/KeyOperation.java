package unnamed;

/**
 * The service properties of a signer: the algorithm name, the parameters it was given and
 * whether it signs or verifies.
 */
public final class KeyOperation {
    /** Shared marker that callers read before building an operation; it holds nothing. */
    public static final Object SHARED = new Object();

    public final String serviceName;
    public final Object params;
    public final SignMode purpose;

    public KeyOperation(String serviceName, Object params, SignMode purpose) {
        this.serviceName = serviceName;
        this.params = params;
        this.purpose = purpose;
    }
}
