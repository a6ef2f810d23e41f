package unnamed;

public final class CipherParams
extends WorkerBase {
    public final KeyParameters keyParams;
    public final HashParameters hashParams;
    public final byte[] cipherText;

    public CipherParams(ElementSequence sequence) {
        // Exactly three elements are required, in this order: key parameters, hash parameters,
        // then the cipher text.
        if (sequence.size() != 3) {
            Checks.fail("unknown sequence");
            throw null;
        }
        this.keyParams = KeyParameters.from(sequence.elementAt(0));
        this.hashParams = HashParameters.from(sequence.elementAt(1));
        // the third element may be encoded either as a bit string or as an octet string
        this.cipherText = sequence.elementAt(2) instanceof BitString ? BitString.from(sequence.elementAt(2)).getBytes() : SourceData.from(sequence.elementAt(2)).bytes;
    }

    @Override
    public final WorkerResult toASN1Primitive() {
        ElementVector w = new ElementVector((byte) 0);
        w.add(this.keyParams);
        w.add(this.hashParams);
        // Always written back as an octet string, even when it was read from a bit string.
        w.add(new OctetElement(this.cipherText));
        RequestWorker r = new RequestWorker(w);
        r.cachedLength = -1;
        return r;
    }
}
