package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * An ASN.1 INTEGER; value holds its minimal two's-complement bytes, big-endian.
 */
public final class AsnInteger extends AsnPrimitive {
    public final byte[] value;

    public AsnInteger(long value) {
        this.value = BigInteger.valueOf(value).toByteArray();
    }

    AsnInteger(byte[] value) {
        this.value = value;
    }

    public static AsnInteger valueOf(long value) {
        return new AsnInteger(value);
    }

    /**
     * Null for null; an integer as it is; another value or DER bytes must give an integer.
     */
    public static AsnInteger getInstance(Object obj) {
        AsnPrimitive primitive = AsnPrimitive.of(obj);
        if (primitive == null || primitive instanceof AsnInteger) {
            return (AsnInteger) primitive;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /** The value as an int; fails when it does not fit in one. */
    public int intValueExact() {
        if (value.length > 4) {
            throw new ArithmeticException("ASN.1 Integer out of int range");
        }
        return new BigInteger(value).intValue();
    }

    public boolean hasValue(int x) {
        return value.length <= 4 && new BigInteger(value).intValue() == x;
    }

    @Override
    public void writeTo(ASN1OutputStream out, boolean withTag) {
        out.writeIdentifier(2, withTag);
        out.writeLength(value.length);
        out.write(value, 0, value.length);
    }

    @Override
    public boolean needsChunking() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return ASN1OutputStream.getLengthOfEncoding(value.length, withTag);
    }

    @Override
    public boolean asn1Equals(AsnPrimitive other) {
        return other instanceof AsnInteger && Arrays.equals(value, ((AsnInteger) other).value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }
}
