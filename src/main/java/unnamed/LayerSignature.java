/*
 * Holds one tree layer's part of an XMSS signature, taken from a filled LayerSignatureBuilder, and
 * can compute its encoded size and write it into a buffer.
 */
package unnamed;

import java.util.List;

/**
 * One tree's part of an XMSS signature: len WOTS+ values, then height authentication nodes,
 * n bytes each.
 */
public class LayerSignature {
    public final TreeParameters params;
    public final byte[][] wotsSignature;
    public final List<TreeNode> authPath;

    public LayerSignature(LayerSignatureBuilder builder) {
        this.params = builder.params;
        this.wotsSignature = builder.wotsSignature;
        this.authPath = builder.authPath;
    }

    /**
     * The size is (WOTS+ length + tree height) × n; a length of 67 with height 10 and n 32 would
     * give 77 × 32 = 2464 bytes.
     */
    public static int sizeOf(TreeParameters params) {
        return (new WotsParameters(params.digest, params.digestSize).length + params.height) * params.digestSize;
    }

    /**
     * The WOTS+ values go first, then the nodes; out needs sizeOf(params) bytes past offset.
     */
    public void writeTo(byte[] out, int offset) {
        int n = params.digestSize;
        for (byte[] value : wotsSignature) {
            System.arraycopy(value, 0, out, offset, n);
            offset += n;
        }
        for (TreeNode node : authPath) {
            System.arraycopy(node.value, 0, out, offset, n);
            offset += n;
        }
    }
}
