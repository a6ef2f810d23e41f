package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One XMSS tree (RFC 8391 section 4.1) of a key, built whole from the seeds: its root and, for
 * the current leaf index, the authentication path (one sibling per height) and whether that
 * leaf's one-time key has signed.
 */
public final class TreeState {
    public final TreeParameters params;
    public final byte[] publicSeed;
    public final byte[] secretSeed;
    public final int layer;
    public final long tree;
    public final TreeNode root;
    public final List<TreeNode> authPath = new ArrayList<>();
    public int index = -1;
    public boolean used;
    private final byte[][][] levels;

    /** The tree at the layer and tree address of adrs, with its leaf at the address's OTS index. */
    public TreeState(TreeParameters params, byte[] publicSeed, byte[] secretSeed, byte[] adrs) {
        this.params = params;
        this.publicSeed = publicSeed;
        this.secretSeed = secretSeed;
        this.layer = AddressUtils.layer(adrs);
        this.tree = AddressUtils.tree(adrs);
        int height = params.height;
        ChannelState wots = TraceUtils.newHashContext(params);
        levels = new byte[height + 1][][];
        levels[0] = new byte[1 << height][];
        for (int i = 0; i < levels[0].length; i++) {
            byte[] otsAddress = AddressUtils.otsAddress(tree, layer, i);
            wots.setSeeds(wots.deriveSecretSeed(secretSeed, otsAddress), publicSeed);
            byte[][] publicKey = wots.publicKey(otsAddress);
            levels[0][i] = lTree(wots.keyedHash, publicKey, AddressUtils.address(AddressUtils.TYPE_LTREE, layer, tree, i));
        }
        for (int k = 0; k < height; k++) {
            levels[k + 1] = new byte[levels[k].length / 2][];
            for (int p = 0; p < levels[k + 1].length; p++) {
                byte[] nodeAddress = AddressUtils.address(AddressUtils.TYPE_HASH_TREE, layer, tree, 0);
                ByteOrderUtils.writeInt(k, nodeAddress, 20);
                ByteOrderUtils.writeInt(p, nodeAddress, 24);
                levels[k + 1][p] = randomizedHash(wots.keyedHash, levels[k][2 * p], levels[k][2 * p + 1], nodeAddress);
            }
        }
        root = new TreeNode(height, levels[height][0]);
        moveTo(ByteOrderUtils.readInt(adrs, 16));
    }

    /**
     * Makes leaf the current one. Its authentication path is set and its one-time key counts as
     * unused; past the last leaf only the index moves.
     */
    public void moveTo(int leaf) {
        if (leaf == index) {
            return;
        }
        index = leaf;
        if (leaf < levels[0].length) {
            authPath.clear();
            for (int k = 0; k < params.height; k++) {
                authPath.add(new TreeNode(k, levels[k][(leaf >> k) ^ 1]));
            }
            used = false;
        }
    }

    /** Compresses a WOTS+ public key to a leaf (RFC 8391 Algorithm 8). */
    private byte[] lTree(KeyedHash hash, byte[][] publicKey, byte[] adrs) {
        int length = publicKey.length;
        int height = 0;
        while (length > 1) {
            ByteOrderUtils.writeInt(height, adrs, 20);
            for (int i = 0; i < length / 2; i++) {
                ByteOrderUtils.writeInt(i, adrs, 24);
                publicKey[i] = randomizedHash(hash, publicKey[2 * i], publicKey[2 * i + 1], adrs);
            }
            if (length % 2 == 1) {
                publicKey[length / 2] = publicKey[length - 1];
            }
            length = (length + 1) / 2;
            height++;
        }
        return publicKey[0];
    }

    /** RAND_HASH (RFC 8391 Algorithm 7): H(key, (left ^ mask0) || (right ^ mask1)). */
    private byte[] randomizedHash(KeyedHash hash, byte[] left, byte[] right, byte[] adrs) {
        int n = params.digestSize;
        ByteOrderUtils.writeInt(0, adrs, 28);
        byte[] key = hash.hash(publicSeed, 3, adrs);
        ByteOrderUtils.writeInt(1, adrs, 28);
        byte[] mask0 = hash.hash(publicSeed, 3, adrs);
        ByteOrderUtils.writeInt(2, adrs, 28);
        byte[] mask1 = hash.hash(publicSeed, 3, adrs);
        byte[] masked = new byte[2 * n];
        for (int i = 0; i < n; i++) {
            masked[i] = (byte) (left[i] ^ mask0[i]);
            masked[n + i] = (byte) (right[i] ^ mask1[i]);
        }
        return hash.hash(key, 1, masked);
    }
}
