package unnamed;

/**
 * Byte sizes of an XMSS^MT signature.
 */
public final class MultiTreeSizes {
    private MultiTreeSizes() {
    }

    /** ceil(height / 8) bytes hold the index. */
    public static int indexSize(MultiTreeParameters params) {
        return (params.height + 7) / 8;
    }

    /** The index, n random bytes, then one layer signature per layer. */
    public static int signatureSize(MultiTreeParameters params) {
        return indexSize(params) + params.treeParams.digestSize + params.layers * LayerSignature.sizeOf(params.treeParams);
    }
}
