/*
 * Models a four-element ASN.1 sequence made of an algorithm identifier, two octet strings and an
 * integer. getInstance parses the fields in that order and toASN1Primitive writes them back in the
 * same order. equals and hashCode both treat absent algorithm parameters and an explicit ASN.1
 * null as the same value.
 */
package unnamed;

public final class KeyTuple extends AsnObject {
    public AlgorithmId algorithm;
    public AsnOctetString start;
    public AsnOctetString end;
    public AsnInteger flags;

    public static KeyTuple getInstance(Asn1Value asn1Value) {
        // An existing instance is returned as is, and a null input yields null.
        if (asn1Value instanceof KeyTuple) {
            return (KeyTuple) asn1Value;
        }
        if (asn1Value != null) {
            Asn1Sequence instance = Asn1Sequence.getInstance(asn1Value);
            KeyTuple keyTuple = new KeyTuple();
            // A sequence whose element count is not exactly 4 is reported through fail with its
            // size, for example "Bad sequence size: 3".
            if (instance.size() == 4) {
                keyTuple.algorithm = AlgorithmId.getInstance(instance.getObjectAt(0));
                keyTuple.start = AsnOctetString.getInstance(instance.getObjectAt(1));
                keyTuple.end = AsnOctetString.getInstance(instance.getObjectAt(2));
                keyTuple.flags = AsnInteger.getInstance(instance.getObjectAt(3));
                return keyTuple;
            }
            CoroutineErrors.fail(StringConcat.prefixed(instance.size(), "Bad sequence size: "));
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        AlgorithmId algorithmId = this.algorithm;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Asn1Value) {
            try {
                // The other object is parsed into a KeyTuple first. Any exception during parsing
                // or comparison is swallowed, and the result is false.
                KeyTuple keyTuple = getInstance((Asn1Value) obj);
                if (algorithmId.oid.equals(keyTuple.algorithm.oid)) {
                    Asn1Value asn1Value = algorithmId.parameters;
                    Asn1Value asn1Value2 = keyTuple.algorithm.parameters;
                    AsnPrimitive nullValue = Asn1Null.INSTANCE;
                    // Absent parameters and an explicit null value count as equal
                    boolean sameParameters;
                    if (asn1Value != asn1Value2) {
                        if (asn1Value == null) {
                            sameParameters = nullValue.equals(asn1Value2);
                        } else if (!nullValue.equals(asn1Value) || asn1Value2 != null) {
                            sameParameters = asn1Value.equals(asn1Value2);
                        } else {
                            sameParameters = true;
                        }
                    } else {
                        sameParameters = true;
                    }
                    if (sameParameters && this.start.equals(keyTuple.start) && this.end.equals(keyTuple.end) && this.flags.equals(keyTuple.flags)) {
                        return true;
                    }
                }
            } catch (Exception unused) {
            }
        }
        return false;
    }

    @Override
    public final AsnPrimitive toASN1Primitive() {
        AsnVector sequenceBuilder = new AsnVector((byte) 0, 4);
        sequenceBuilder.add(this.algorithm);
        sequenceBuilder.add(this.start);
        sequenceBuilder.add(this.end);
        sequenceBuilder.add(this.flags);
        DerSequenceObject derSequence = new DerSequenceObject(sequenceBuilder);
        derSequence.contentsLength = -1;
        return derSequence;
    }

    @Override
    public final int hashCode() {
        int i;
        AlgorithmId algorithmId = this.algorithm;
        Asn1Value asn1Value = algorithmId.parameters;
        // Parameters that are absent or an ASN.1 null both hash to 0, which keeps hashCode
        // consistent with equals.
        if (asn1Value != null && !Asn1Null.INSTANCE.equals(asn1Value)) {
            i = asn1Value.hashCode();
        } else {
            i = 0;
        }
        int hash = ByteArrayHelper.hash(algorithmId.oid.bytes);
        int hash2 = ByteArrayHelper.hash(this.start.value);
        int hash3 = ByteArrayHelper.hash(this.end.value);
        // Horner form over the fields in reverse order: ((((flags*7 + end)*7 + start)*7 + oid)*7 +
        // params.
        return (((((((ByteArrayHelper.hash(this.flags.value) * 7) + hash3) * 7) + hash2) * 7) + hash) * 7) + i;
    }
}
