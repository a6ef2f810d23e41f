package unnamed;

/**
 * Anything that has an ASN.1 form.
 */
public interface Asn1Value {
    AsnPrimitive toASN1Primitive();
}
