/*
 * An abstract ASN.1 SEQUENCE over an array of values that always uses the constructed form.
 * getInstance converts its input through AsnPrimitive.of; equality and hashing compare the
 * primitive form of each element in order.
 */
package unnamed;

/**
 * An ASN.1 SEQUENCE: an ordered list of values.
 */
public abstract class Asn1Sequence extends AsnPrimitive {
    public final Asn1Value[] elements;

    protected Asn1Sequence(Asn1Value[] elements) {
        this.elements = elements;
    }

    /**
     * Null for null; a sequence as it is; another value or DER bytes must give a sequence.
     */
    public static Asn1Sequence getInstance(Object obj) {
        AsnPrimitive primitive = AsnPrimitive.of(obj);
        if (primitive == null || primitive instanceof Asn1Sequence) {
            return (Asn1Sequence) primitive;
        }
        // Reached only when the input converted to a non-null primitive of another type, so obj is
        // not null here.
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public int size() {
        return elements.length;
    }

    public Asn1Value getObjectAt(int index) {
        return elements[index];
    }

    @Override
    public final boolean needsChunking() {
        return true;
    }

    @Override
    public final boolean asn1Equals(AsnPrimitive other) {
        if (!(other instanceof Asn1Sequence) || ((Asn1Sequence) other).size() != size()) {
            return false;
        }
        for (int i = 0; i < elements.length; i++) {
            if (!elements[i].toASN1Primitive().asn1Equals(((Asn1Sequence) other).elements[i].toASN1Primitive())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the element count, then for each element multiplies by 257 and XORs in the
        // element's primitive hash. For example, hashes 3 and 5 give (2*257)^3 = 513, then 513*257
        // = 131841, and 131841^5 = 131844.
        int hash = elements.length;
        for (Asn1Value element : elements) {
            hash = hash * 257 ^ element.toASN1Primitive().hashCode();
        }
        return hash;
    }
}
