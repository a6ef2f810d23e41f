package unnamed;

/**
 * The private key bytes of an algorithm parameter set.
 */
public final class PrivateKeyData extends ShapeKey {
    public final byte[] keyBytes;

    public PrivateKeyData(AlgorithmDescriptor parameters, byte[] keyBytes) {
        super(parameters, true);
        this.keyBytes = ByteArrayHelper.copyOf(keyBytes);
    }
}
