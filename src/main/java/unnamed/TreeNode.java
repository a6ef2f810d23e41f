package unnamed;

/**
 * A node of an XMSS tree: its height (leaves are 0) and its n-byte value.
 */
public final class TreeNode {
    public final int height;
    public final byte[] value;

    public TreeNode(int height, byte[] value) {
        this.height = height;
        this.value = value;
    }
}
