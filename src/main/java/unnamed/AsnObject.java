package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Base of the ASN.1 structures: each gives its primitive form, which decides its DER encoding and
 * its equality.
 */
public abstract class AsnObject implements Asn1Value {
    @Override
    public abstract AsnPrimitive toASN1Primitive();

    /**
     * The DER encoding of the primitive form.
     */
    public byte[] getEncoded() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        toASN1Primitive().writeTo(new ASN1OutputStream(bytes), true);
        return bytes.toByteArray();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof Asn1Value && toASN1Primitive().asn1Equals(((Asn1Value) obj).toASN1Primitive());
    }

    @Override
    public int hashCode() {
        return toASN1Primitive().hashCode();
    }
}
