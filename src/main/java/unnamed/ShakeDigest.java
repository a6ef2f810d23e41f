package unnamed;

/**
 * SHA3 fixed-length digest of bitLength bits (SHA3-256, SHA3-512) on the Keccak sponge.
 */
public final class ShakeDigest extends DigestBase {
    public ShakeDigest(int bitLength, DigestMode mode) {
        super(bitLength, mode);
    }

    public ShakeDigest(ShakeDigest other) {
        super(other);
    }

    @Override
    public String getAlgorithmName() {
        return "SHA3-" + this.bitLength;
    }

    @Override
    public CopyableState copy() {
        return new ShakeDigest(this);
    }

    @Override
    public void copyFrom(CopyableState other) {
        copyBaseFrom((ShakeDigest) other);
    }

    /** Writes bitLength / 8 bytes at offset (SHA3 suffix 01) and resets. */
    public int doFinal(byte[] out, int offset) {
        appendBits(0x02, 2);
        writeOutput(this.bitLength, out, offset);
        reset();
        return this.bitLength / 8;
    }
}
