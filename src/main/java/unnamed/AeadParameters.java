/*
 * Holds a nonce and an ICV length and converts them to and from an ASN.1 sequence of an octet
 * string plus an optional integer. getInstance parses and toASN1Primitive encodes. Both treat 12
 * as the default ICV length: it is left out when encoding and assumed when the integer is absent
 * on decoding.
 */
package unnamed;

public final class AeadParameters extends AsnObject {
    public byte[] data;
    public int icvLength;

    public AeadParameters() {
    }

    /**
     * Copies the nonce through ByteArrayHelper.copyOf and validates the ICV length before storing
     * it.
     */
    public AeadParameters(byte[] nonce, int icvLength) {
        data = ByteArrayHelper.copyOf(nonce);
        checkIcvLength(icvLength);
        this.icvLength = icvLength;
    }

    public static AeadParameters getInstance(Object obj) {
        if (obj instanceof AeadParameters) {
            return (AeadParameters) obj;
        }
        if (obj != null) {
            Asn1Sequence sequence = Asn1Sequence.getInstance(obj);
            AeadParameters params = new AeadParameters();
            int size = sequence.size();
            // Only sequences of one or two elements are accepted; a one-element sequence yields
            // icvLength 12.
            if (size >= 1 && size <= 2) {
                params.data = AsnOctetString.getInstance(sequence.getObjectAt(0)).value;
                AsnInteger icvLen = sequence.size() >= 2 ? AsnInteger.getInstance(sequence.getObjectAt(1)) : null;
                int icvLength = icvLen == null ? 12 : icvLen.intValueExact();
                checkIcvLength(icvLength);
                params.icvLength = icvLength;
                return params;
            }
            Checks.throwIllegalArgument(StringConcat.prefixed(size, "Bad sequence size: "));
        }
        return null;
    }

    /**
     * Accepted values are the even numbers from 4 to 16: 8 passes, while 3, 7 and 18 are reported
     * through Checks.throwIllegalArgument.
     */
    public static void checkIcvLength(int icvLength) {
        if (icvLength >= 4 && icvLength <= 16) {
            if ((icvLength & 1) != 0) {
                Checks.throwIllegalArgument(StringConcat.prefixed(icvLength, "Invalid ICV length: "));
                return;
            }
            return;
        }
        Checks.throwIllegalArgument(StringConcat.prefixed(icvLength, "Invalid ICV length: "));
    }

    @Override
    public final AsnPrimitive toASN1Primitive() {
        AsnVector vector = new AsnVector((byte) 0, 2);
        vector.add(new DerOctets(this.data));
        int i = this.icvLength;
        if (i != 12) {
            vector.add(AsnInteger.valueOf(i));
        }
        DerSequenceObject sequenceObject = new DerSequenceObject(vector);
        sequenceObject.contentsLength = -1;
        return sequenceObject;
    }
}
