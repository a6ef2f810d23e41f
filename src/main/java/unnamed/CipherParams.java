/*
 * Wraps a three-element ASN.1 sequence of two algorithm identifiers and a cipher text, parsed from
 * a sequence and written back as a DER sequence in the same order. toASN1Primitive always emits
 * the cipher text as an octet string, so an input that held it as a bit string is re-encoded in a
 * different form.
 */
package unnamed;

public final class CipherParams
extends AsnObject {
    public final AlgorithmId keyParams;
    public final AlgorithmId hashParams;
    public final byte[] cipherText;

    public CipherParams(Asn1Sequence sequence) {
        if (sequence.size() != 3) {
            Checks.fail("unknown sequence");
            throw null;
        }
        this.keyParams = AlgorithmId.getInstance(sequence.getObjectAt(0));
        this.hashParams = AlgorithmId.getInstance(sequence.getObjectAt(1));
        // the third element may be encoded either as a bit string or as an octet string
        this.cipherText = sequence.getObjectAt(2) instanceof BitString ? BitString.getInstance(sequence.getObjectAt(2)).getBytes() : AsnOctetString.getInstance(sequence.getObjectAt(2)).value;
    }

    @Override
    public final AsnPrimitive toASN1Primitive() {
        AsnVector w = new AsnVector((byte) 0);
        w.add(this.keyParams);
        w.add(this.hashParams);
        w.add(new DerOctets(this.cipherText));
        DerSequenceObject r = new DerSequenceObject(w);
        r.contentsLength = -1;
        return r;
    }
}
