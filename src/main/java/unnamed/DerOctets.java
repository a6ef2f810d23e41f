/*
 * Encodes an OCTET STRING in DER as identifier 4, then the definite length, then the raw bytes.
 * encodedLength gives the same total size from value.length without writing anything.
 */
package unnamed;

/**
 * An OCTET STRING in DER form (tag 4, primitive).
 */
public final class DerOctets extends AsnOctetString {
    public DerOctets(byte[] value) {
        super(value);
    }

    @Override
    public void writeTo(ASN1OutputStream out, boolean withTag) {
        out.writeIdentifier(4, withTag);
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
}
