/*
 * Models an SM9 ciphertext as the sequence encryption type, C1, C3, C2, either parsed from a
 * four-element sequence or built from raw values, and encoded back in that order. Both
 * constructors accept only types 0, 1, 2, 4 and 8 and require C1 to be 65 bytes and C3 32 bytes;
 * C2 has no length check.
 */
package unnamed;

public final class Sm9Ciphertext
extends AsnObject {
    public final int encryptionType;
    public final byte[] c1;
    public final byte[] c3;
    public final byte[] c2;

    public Sm9Ciphertext(Asn1Sequence seq) {
        int encTypeIdx;
        int size = seq.size();
        if (size != 4) {
            Checks.fail(StringConcat.prefixed(size, "Bad sequence size: "));
            throw null;
        }
        AsnInteger encType = AsnInteger.getInstance(seq.getObjectAt(0));
        int[] encTypes = new int[]{0, 1, 2, 4, 8};
        int resultType = -1;
        int i = 0;
        // the last matching known type wins
        for (encTypeIdx = encTypes.length; i != encTypeIdx; ++i) {
            if (!encType.hasValue(encTypes[i])) continue;
            resultType = encTypes[i];
        }
        if (resultType < 0) {
            Checks.fail("unknown SM9 encryption type");
            throw null;
        }
        this.encryptionType = resultType;
        BitString c1 = BitString.getInstance(seq.getObjectAt(1));
        // C1 arrives as a BIT STRING, and a nonzero pad-bit count means it is not a whole number
        // of bytes, so it is rejected before getBytes.
        if (c1.getPadBits() != 0) {
            Checks.fail("SM9 ciphertext C1 must be an octet-aligned BIT STRING");
            throw null;
        }
        this.c1 = c1.getBytes();
        // C3 precedes C2 in the sequence, unlike the field declaration order.
        this.c3 = AsnOctetString.getInstance(seq.getObjectAt(2)).value;
        this.c2 = AsnOctetString.getInstance(seq.getObjectAt(3)).value;
        // Lengths are checked only after all four elements are read, so a malformed C3 or C2 fails
        // in its own getInstance first.
        if (this.c1.length != 65) {
            Checks.fail("SM9 ciphertext C1 must be 65 bytes");
            throw null;
        }
        if (this.c3.length != 32) {
            Checks.fail("SM9 ciphertext C3 must be 32 bytes");
            throw null;
        }
    }

    /**
     * Returns an existing instance as is and null for null; otherwise it parses the argument as a
     * sequence.
     */
    public static Sm9Ciphertext getInstance(Object o) {
        if (o instanceof Sm9Ciphertext) {
            return (Sm9Ciphertext)o;
        }
        if (o != null) {
            return new Sm9Ciphertext(Asn1Sequence.getInstance(o));
        }
        return null;
    }

    @Override
    public final AsnPrimitive toASN1Primitive() {
        AsnVector v = new AsnVector((byte)0, 4);
        v.add(new AsnInteger(this.encryptionType));
        // C1 is written with zero pad bits, matching the parse check.
        v.add(new BitElement(this.c1, 0));
        v.add(new DerOctets(this.c3));
        v.add(new DerOctets(this.c2));
        DerSequenceObject r = new DerSequenceObject(v);
        r.contentsLength = -1;
        return r;
    }

    public Sm9Ciphertext(int encryptionType, byte[] C1, byte[] C3, byte[] c2) {
        if (encryptionType != 0 && encryptionType != 1 && encryptionType != 2 && encryptionType != 4 && encryptionType != 8) {
            Checks.fail(StringConcat.prefixed(encryptionType, "unknown SM9 encryption type: "));
            throw null;
        }
        if (C1.length != 65) {
            Checks.fail("SM9 ciphertext C1 must be 65 bytes");
            throw null;
        }
        if (C3.length != 32) {
            Checks.fail("SM9 ciphertext C3 must be 32 bytes");
            throw null;
        }
        this.encryptionType = encryptionType;
        this.c1 = ByteArrayHelper.copyOf(C1);
        this.c3 = ByteArrayHelper.copyOf(C3);
        this.c2 = ByteArrayHelper.copyOf(c2);
    }
}
