package unnamed;

/**
 * SHA3 fixed-length digest of bitLength bits (SHA3-256, SHA3-512) on the Keccak sponge.
 */
public final class Sha3Digest extends DigestBase {
    public Sha3Digest(int bitLength, DigestMode mode) {
        super(bitLength, mode);
    }

    public Sha3Digest(Sha3Digest other) {
        super(other);
    }

    @Override
    public String getAlgorithmName() {
        return "SHA3-" + this.bitLength;
    }

    @Override
    public CopyableState copy() {
        return new Sha3Digest(this);
    }

    @Override
    public void copyFrom(CopyableState other) {
        copyBaseFrom((Sha3Digest) other);
    }

    /** Writes bitLength / 8 bytes at offset (SHA3 suffix 01) and resets. */
    public int doFinal(byte[] out, int offset) {
        appendBits(0x02, 2);
        writeOutput(this.bitLength, out, offset);
        reset();
        return this.bitLength / 8;
    }
}
