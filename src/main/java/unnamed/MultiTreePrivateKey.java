package unnamed;

/**
 * An XMSS^MT private key: the seeds, the PRF key, the public root, the index of the next
 * signature and one tree state per layer for it.
 */
public final class MultiTreePrivateKey {
    public final MultiTreeParameters params;
    public final byte[] secretKeySeed;
    public final byte[] secretKeyPrf;
    public final byte[] publicSeed;
    public final byte[] root;
    public final TreeStateStore treeStates = new TreeStateStore();
    public volatile long index;
    public volatile boolean destroyed;

    public MultiTreePrivateKey(MultiTreeParameters params, byte[] secretKeySeed, byte[] secretKeyPrf, byte[] publicSeed, byte[] root, long index) {
        this.params = params;
        this.secretKeySeed = secretKeySeed.clone();
        this.secretKeyPrf = secretKeyPrf.clone();
        this.publicSeed = publicSeed.clone();
        this.root = root.clone();
        this.index = index;
        int height = params.treeParams.height;
        for (int layer = 0; layer < params.layers; layer++) {
            long layerIndex = index >>> (height * layer);
            byte[] adrs = AddressUtils.otsAddress(layerIndex >>> height, layer, XmssUtils.leafIndex(layerIndex, height));
            treeStates.put(layer, new TreeState(params.treeParams, this.publicSeed, this.secretKeySeed, adrs));
        }
    }

    public long getUsagesRemaining() {
        return (1L << params.height) - index;
    }

    /** A copy of one of the key's secrets. */
    public byte[] unwrap(byte[] secret) {
        return secret.clone();
    }

    public void advanceIndex() {
        synchronized (treeStates) {
            index++;
            treeStates.update(params, index);
        }
    }
}
