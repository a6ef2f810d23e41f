package unnamed;

/**
 * The ASN.1 NULL value (tag 5, empty contents).
 */
public final class Asn1Null extends AsnPrimitive {
    public static final Asn1Null INSTANCE = new Asn1Null();

    private Asn1Null() {
    }

    @Override
    public void writeTo(rq1 out, boolean withTag) {
        out.Q(5, withTag);
        out.K(0);
    }

    @Override
    public boolean needsChunking() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return rq1.u(0, withTag);
    }

    @Override
    public boolean asn1Equals(AsnPrimitive other) {
        return other instanceof Asn1Null;
    }

    @Override
    public int hashCode() {
        return -1;
    }
}
