package unnamed;

import java.util.Arrays;

/**
 * An ASN.1 BIT STRING. contents holds the count of unused bits in the last byte, then the data.
 */
public abstract class BitString extends AsnPrimitive {
    public static final byte[] EMPTY = {0};

    public final byte[] contents;

    public BitString(byte[] data, int padBits) {
        this.contents = new byte[data.length + 1];
        this.contents[0] = (byte) padBits;
        System.arraycopy(data, 0, this.contents, 1, data.length);
    }

    public BitString(byte[] contents) {
        this.contents = contents;
    }

    /**
     * Null for null; a bit string as it is; another value or DER bytes must give a bit string.
     */
    public static BitString getInstance(Object obj) {
        AsnPrimitive primitive = AsnPrimitive.of(obj);
        if (primitive == null || primitive instanceof BitString) {
            return (BitString) primitive;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /** The data bytes, without the pad-bit count. */
    public byte[] getBytes() {
        return Arrays.copyOfRange(contents, 1, contents.length);
    }

    public int getPadBits() {
        return contents[0] & 0xff;
    }

    @Override
    public void writeTo(ASN1OutputStream out, boolean withTag) {
        out.writeIdentifier(3, withTag);
        out.writeLength(contents.length);
        out.write(contents, 0, contents.length);
    }

    @Override
    public boolean needsChunking() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return ASN1OutputStream.getLengthOfEncoding(contents.length, withTag);
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive other) {
        return other instanceof BitString && Arrays.equals(contents, ((BitString) other).contents);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(contents);
    }
}
