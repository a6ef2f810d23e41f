/*
 * A DigestBase named SHAKE plus its bit length; copy and copyFrom go through DigestBase's copy
 * constructor and copyBaseFrom.
 */
package unnamed;

/**
 * SHAKE128 or SHAKE256 extendable-output function.
 */
public final class XofDigest extends DigestBase {
    public XofDigest(int bitLength, DigestMode mode) {
        super(bitLength, mode);
    }

    public XofDigest(XofDigest other) {
        super(other);
    }

    @Override
    public String getAlgorithmName() {
        return "SHAKE" + this.bitLength;
    }

    @Override
    public CopyableState copy() {
        return new XofDigest(this);
    }

    @Override
    public void copyFrom(CopyableState other) {
        // The cast throws ClassCastException unless other is an XofDigest.
        copyBaseFrom((XofDigest) other);
    }
}
