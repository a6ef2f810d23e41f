/*
 * Adds a prefix built from a function name and a customization string to a sponge digest. With
 * both empty there is no prefix and it acts as the base digest. The prefix is absorbed and
 * zero-padded to a whole block at construction and again after each reset. doFinal then squeezes
 * the requested length with its own padding.
 */
package unnamed;

public final class CShakeDigest extends DigestBase {
    /**
     * Holds 100 zero bytes, absorbed in chunks to pad the prefix.
     */
    public static final byte[] ZERO_BLOCK = new byte[100];
    public byte[] customization;

    public CShakeDigest(byte[] functionName, int bitLength, byte[] customizationString) {
        super(bitLength, DigestMode.ANY);
        boolean hasFunction = functionName != null && functionName.length != 0;
        boolean hasCustom = customizationString != null && customizationString.length != 0;
        // The encoded rate in bytes comes first. Each present string goes through lengthPrefixed
        // with its length in bits, so a 4-byte name uses encodeLength(32). An absent string is
        // encoded as length 0.
        if (hasFunction || hasCustom) {
            this.customization = ByteArrayHelper.concat(
                    EncodingUtils.encodeLength(this.rate / 8),
                    hasFunction
                            ? ByteArrayHelper.lengthPrefixed(EncodingUtils.encodeLength((long) functionName.length * 8), functionName)
                            : EncodingUtils.encodeLength(0L),
                    hasCustom
                            ? ByteArrayHelper.lengthPrefixed(EncodingUtils.encodeLength((long) customizationString.length * 8), customizationString)
                            : EncodingUtils.encodeLength(0L));
            padCustomization();
        } else {
            this.customization = null;
        }
    }

    public CShakeDigest(CShakeDigest other) {
        super(other);
        this.customization = ByteArrayHelper.copyOf(other.customization);
    }

    @Override
    public void copyFrom(CopyableState other) {
        CShakeDigest cshake = (CShakeDigest) other;
        copyBaseFrom(cshake);
        this.customization = ByteArrayHelper.copyOf(cshake.customization);
    }

    @Override
    public CopyableState copy() {
        return new CShakeDigest(this);
    }

    @Override
    public String getAlgorithmName() {
        return "CSHAKE" + this.bitLength;
    }

    @Override
    public int doFinal(int offset, byte[] out, int outLength) {
        // With a prefix, appendBits(0, 2) runs only when absorbed is false. Then outLength * 8
        // bits are written from offset, and the base doFinal is skipped.
        if (this.customization != null) {
            if (!this.absorbed) {
                appendBits(0, 2);
            }
            writeOutput(outLength * 8L, out, offset);
            return outLength;
        }
        super.doFinal(offset, out, outLength);
        return outLength;
    }

    // Absorbs the encoded prefix and zero-pads it to a whole block.
    public void padCustomization() {
        // rate is in bits. For example, 1344 bits gives 168 bytes. A 12-byte prefix leaves
        // remainder 12, so 156 zero bytes are absorbed, first 100 and then 56.
        int rate = this.rate / 8;
        update(0, this.customization, this.customization.length);
        int remainder = this.customization.length % rate;
        if (remainder != 0) {
            int zp = rate - remainder;
            while (zp > 100) {
                update(0, ZERO_BLOCK, 100);
                zp -= 100;
            }
            update(0, ZERO_BLOCK, zp);
        }
    }

    @Override
    public void reset() {
        super.reset();
        // The prefix is absorbed again after the base reset, so the next hash also starts
        // customized.
        if (this.customization != null) {
            padCustomization();
        }
    }
}
