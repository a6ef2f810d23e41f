/*
 * Encodes a SEQUENCE in DER by writing identifier 0x30, then the summed encoded size of its
 * elements, then each element with its own tag. The private contentsLength method computes that
 * sum once and caches it for both writeTo and encodedLength.
 */
package unnamed;

/**
 * A SEQUENCE in DER form (tag 0x30, definite length). contentsLength caches the total size of the
 * encoded elements; -1 means not yet computed.
 */
public final class DerSequenceObject extends Asn1Sequence {
    public int contentsLength = -1;

    public DerSequenceObject(AsnVector vector) {
        super(vector.elements.toArray(new Asn1Value[0]));
    }

    public DerSequenceObject(Asn1Value first, Asn1Value second) {
        super(new Asn1Value[] {first, second});
    }

    private int contentsLength() {
        // The cached sum is reused as long as the elements stay the same; two elements of 3 and 5
        // encoded bytes give 8 on the first call and on every later call.
        if (contentsLength < 0) {
            int total = 0;
            for (Asn1Value element : elements) {
                // Each element is measured with its tag, which matches writeTo writing each
                // element with withTag set to true.
                total += element.toASN1Primitive().encodedLength(true);
            }
            contentsLength = total;
        }
        return contentsLength;
    }

    @Override
    public void writeTo(ASN1OutputStream out, boolean withTag) {
        out.writeIdentifier(0x30, withTag);
        out.writeLength(contentsLength());
        for (Asn1Value element : elements) {
            element.toASN1Primitive().writeTo(out, true);
        }
    }

    @Override
    public int encodedLength(boolean withTag) {
        return ASN1OutputStream.getLengthOfEncoding(contentsLength(), withTag);
    }
}
