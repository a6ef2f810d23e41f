package unnamed;

/**
 * Sizes and tweakable hash functions of a SHAKE256 hash-based signature scheme ("simple"
 * variant): every hash is SHAKE256(seed || address || input) cut to n bytes.
 */
public final class TreeHashParams {
    public final int n;
    /** Bits per Winternitz digit. */
    public final int digitBits;
    /** Number of few-time trees. */
    public final int chainCount;
    /** Height of each few-time tree. */
    public final int treeHeight;

    public TreeHashParams(int n, int digitBits, int chainCount, int treeHeight) {
        this.n = n;
        this.digitBits = digitBits;
        this.chainCount = chainCount;
        this.treeHeight = treeHeight;
    }

    /** F: one step of a chain, or a leaf from its secret. */
    public byte[] chainHash(HashAddress address, byte[] seed, byte[] input) {
        return hash(seed, address, input);
    }

    /** H: a parent node from its two children. */
    public byte[] nodeHash(byte[] seed, HashAddress address, byte[] left, byte[] right) {
        return hash(seed, address, left, right);
    }

    /** T: compresses several concatenated values into one. */
    public byte[] compress(HashAddress address, byte[] seed, byte[] input) {
        return hash(seed, address, input);
    }

    private byte[] hash(byte[] seed, HashAddress address, byte[]... inputs) {
        XofDigest shake = new XofDigest(256, DigestMode.ANY);
        shake.update(0, seed, seed.length);
        shake.update(0, (byte[]) address.bytes, 32);
        for (byte[] input : inputs) {
            shake.update(0, input, input.length);
        }
        byte[] out = new byte[this.n];
        shake.doFinal(0, out, this.n);
        return out;
    }
}
