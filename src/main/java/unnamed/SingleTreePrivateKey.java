package unnamed;

/**
 * An XMSS private key (RFC 8391): the seeds, the PRF key, the public root and the tree state of
 * the next leaf to sign with.
 */
public final class SingleTreePrivateKey {
    public final TreeParameters params;
    public final byte[] secretKeySeed;
    public final byte[] secretKeyPrf;
    public final byte[] publicSeed;
    public final byte[] root;
    public final TreeState treeState;
    public volatile boolean destroyed;

    public SingleTreePrivateKey(TreeParameters params, byte[] secretKeySeed, byte[] secretKeyPrf, byte[] publicSeed, byte[] root, int index) {
        this.params = params;
        this.secretKeySeed = secretKeySeed.clone();
        this.secretKeyPrf = secretKeyPrf.clone();
        this.publicSeed = publicSeed.clone();
        this.root = root.clone();
        this.treeState = new TreeState(params, this.publicSeed, this.secretKeySeed, AddressUtils.otsAddress(0L, 0, index));
    }

    public long getUsagesRemaining() {
        return (1L << params.height) - treeState.index;
    }

    /** A copy of one of the key's secrets. */
    public byte[] unwrap(byte[] secret) {
        return secret.clone();
    }

    public void advanceIndex() {
        treeState.moveTo(treeState.index + 1);
    }
}
