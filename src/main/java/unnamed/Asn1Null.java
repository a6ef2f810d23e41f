/*
 * Holds the single shared ASN.1 NULL value, written as tag 5 with a zero length and no contents.
 * Every Asn1Null compares equal to every other.
 */
package unnamed;

/**
 * The ASN.1 NULL value (tag 5, empty contents).
 */
public final class Asn1Null extends AsnPrimitive {
    public static final Asn1Null INSTANCE = new Asn1Null();

    private Asn1Null() {
    }

    @Override
    public void writeTo(ASN1OutputStream out, boolean withTag) {
        out.writeIdentifier(5, withTag);
        out.writeLength(0);
    }

    @Override
    public boolean needsChunking() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return ASN1OutputStream.getLengthOfEncoding(0, withTag);
    }

    @Override
    public boolean asn1Equals(AsnPrimitive other) {
        return other instanceof Asn1Null;
    }

    @Override
    public int hashCode() {
        // A fixed hash, consistent with asn1Equals treating all instances as equal.
        return -1;
    }
}
