package unnamed;

/**
 * An OCTET STRING in DER form (tag 4, primitive).
 */
public final class DerOctets extends AsnOctetString {
    public DerOctets(byte[] value) {
        super(value);
    }

    @Override
    public void writeTo(rq1 out, boolean withTag) {
        out.Q(4, withTag);
        out.K(value.length);
        out.J(value, 0, value.length);
    }

    @Override
    public boolean needsChunking() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return rq1.u(value.length, withTag);
    }
}
