package unnamed;

/**
 * XMSS^MT parameters: layers trees of treeParams.height each, so height = layers * tree height
 * in all.
 */
public final class MultiTreeParameters {
    public final TreeParameters treeParams;
    public final int layers;
    public final int height;

    public MultiTreeParameters(TreeParameters treeParams, int layers) {
        this.treeParams = treeParams;
        this.layers = layers;
        this.height = treeParams.height * layers;
    }
}
