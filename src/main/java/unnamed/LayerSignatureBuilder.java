package unnamed;

import java.util.List;

/**
 * Collects one layer's signature: the WOTS+ chain values and the authentication path.
 */
public class LayerSignatureBuilder {
    public final TreeParameters params;
    public byte[][] wotsSignature;
    public List<TreeNode> authPath;

    public LayerSignatureBuilder(TreeParameters params) {
        this.params = params;
    }
}
