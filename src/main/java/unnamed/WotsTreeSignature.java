package unnamed;

/**
 * One few-time tree's part of a signature: the revealed secret leaf and its authentication path.
 */
public final class WotsTreeSignature {
    public final byte[] signature;
    public final byte[][] authPath;

    public WotsTreeSignature(byte[] signature, byte[][] authPath) {
        this.signature = signature;
        this.authPath = authPath;
    }
}
