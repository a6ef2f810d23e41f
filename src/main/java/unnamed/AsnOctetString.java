package unnamed;

import java.util.Arrays;

/**
 * An ASN.1 OCTET STRING; value holds its bytes.
 */
public abstract class AsnOctetString extends AsnPrimitive {
    public final byte[] value;

    protected AsnOctetString(byte[] value) {
        this.value = value;
    }

    /**
     * Null for null; an octet string as it is; another value or DER bytes must give an octet
     * string.
     */
    public static AsnOctetString getInstance(Object obj) {
        AsnPrimitive primitive = AsnPrimitive.of(obj);
        if (primitive == null || primitive instanceof AsnOctetString) {
            return (AsnOctetString) primitive;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive other) {
        return other instanceof AsnOctetString && Arrays.equals(value, ((AsnOctetString) other).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(value);
    }
}
