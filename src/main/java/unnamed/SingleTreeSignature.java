package unnamed;

/**
 * An XMSS signature: the leaf index, the randomness r and the tree's layer signature.
 */
public final class SingleTreeSignature extends LayerSignature {
    public final int index;
    public final byte[] random;

    public SingleTreeSignature(SingleTreeSignatureBuilder builder) {
        super(builder);
        this.index = builder.index;
        this.random = builder.random;
    }
}
