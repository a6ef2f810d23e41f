/*
 * Models an SM9 signature as the two-element sequence h, S, where h is a 32-byte octet string and
 * S a 65-byte bit string with no pad bits. The constructor checks size, padding and lengths in
 * that order, and toASN1Primitive writes both back in the same order.
 */
package unnamed;

public final class Sm9Signature
extends AsnObject {
    public final byte[] h;
    public final byte[] s;

    public Sm9Signature(Asn1Sequence seq) {
        int size = seq.size();
        if (size != 2) {
            Checks.fail(StringConcat.prefixed(size, "Bad sequence size: "));
            throw null;
        }
        this.h = AsnOctetString.getInstance(seq.getObjectAt(0)).value;
        BitString s = BitString.getInstance(seq.getObjectAt(1));
        if (s.getPadBits() != 0) {
            Checks.fail("SM9 signature S must be an octet-aligned BIT STRING");
            throw null;
        }
        this.s = s.getBytes();
        if (this.h.length != 32) {
            Checks.fail("SM9 signature h must be 32 bytes");
            throw null;
        }
        if (this.s.length != 65) {
            Checks.fail("SM9 signature S must be 65 bytes");
            throw null;
        }
    }

    /**
     * Returns an existing instance as is and null for null; otherwise it parses the argument as a
     * sequence.
     */
    public static Sm9Signature getInstance(Object o) {
        if (o instanceof Sm9Signature) {
            return (Sm9Signature)o;
        }
        if (o != null) {
            return new Sm9Signature(Asn1Sequence.getInstance(o));
        }
        return null;
    }

    @Override
    public final AsnPrimitive toASN1Primitive() {
        DerSequenceObject r = new DerSequenceObject(new DerOctets(this.h), new BitElement(this.s, 0));
        r.contentsLength = -1;
        return r;
    }
}
