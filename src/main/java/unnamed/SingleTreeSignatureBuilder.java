package unnamed;

/**
 * Collects an XMSS signature: the leaf index and the randomness, then the layer signature.
 */
public final class SingleTreeSignatureBuilder extends LayerSignatureBuilder {
    public int index;
    public byte[] random;

    public SingleTreeSignatureBuilder(TreeParameters params) {
        super(params);
    }
}
