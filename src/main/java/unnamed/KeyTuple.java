package unnamed;

public final class KeyTuple extends WorkerBase {
    public AlgorithmId algorithm;
    public SourceData start;
    public SourceData end;
    public SourceConfig flags;

    /**
     * Returns the same object if it is already a KeyTuple, and null for null input. Anything else
     * must be a four-element sequence in the order algorithm, start, end, flags.
     */
    public static KeyTuple getInstance(Asn1Value asn1Value) {
        if (asn1Value instanceof KeyTuple) {
            return (KeyTuple) asn1Value;
        }
        if (asn1Value != null) {
            Asn1Sequence instance = Asn1Sequence.getInstance(asn1Value);
            KeyTuple keyTuple = new KeyTuple();
            if (instance.size() == 4) {
                keyTuple.algorithm = AlgorithmId.getInstance(instance.getObjectAt(0));
                keyTuple.start = SourceData.getInstance(instance.getObjectAt(1));
                keyTuple.end = SourceData.getInstance(instance.getObjectAt(2));
                keyTuple.flags = SourceConfig.getInstance(instance.getObjectAt(3));
                return keyTuple;
            }
            // Any other size is reported with its size. If fail returns normally, the method
            // yields null.
            CoroutineErrors.fail(MessageDraftStore.describeSize(instance, new StringBuilder("Bad sequence size: ")));
        }
        return null;
    }

    /**
     * Accepts any Asn1Value that parses as a KeyTuple. A parse error or a field mismatch gives
     * false instead of throwing.
     */
    @Override
    public final boolean equals(Object obj) {
        AlgorithmId algorithmId = this.algorithm;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Asn1Value) {
            try {
                KeyTuple keyTuple = getInstance((Asn1Value) obj);
                if (algorithmId.oid.matches(keyTuple.algorithm.oid)) {
                    Asn1Value asn1Value = algorithmId.parameters;
                    Asn1Value asn1Value2 = keyTuple.algorithm.parameters;
                    WorkerResult nullValue = Asn1Null.INSTANCE;
                    // Absent parameters and an explicit null value count as equal
                    boolean sameParameters;
                    if (asn1Value != asn1Value2) {
                        if (asn1Value == null) {
                            sameParameters = nullValue.isNull(asn1Value2);
                        } else if (!nullValue.isNull(asn1Value) || asn1Value2 != null) {
                            sameParameters = asn1Value.equals(asn1Value2);
                        } else {
                            sameParameters = true;
                        }
                    } else {
                        sameParameters = true;
                    }
                    if (sameParameters && this.start.matches(keyTuple.start) && this.end.matches(keyTuple.end) && this.flags.matches(keyTuple.flags)) {
                        return true;
                    }
                }
            } catch (Exception unused) {
            }
        }
        return false;
    }

    @Override
    public final WorkerResult toASN1Primitive() {
        // Element order must match the indexes 0–3 read by getInstance, or a round trip will
        // assign fields wrongly.
        SequenceBuilder sequenceBuilder = new SequenceBuilder((byte) 0, 4);
        sequenceBuilder.add(this.algorithm);
        sequenceBuilder.add(this.start);
        sequenceBuilder.add(this.end);
        sequenceBuilder.add(this.flags);
        RequestWorker requestWorker = new RequestWorker(sequenceBuilder);
        requestWorker.tagNo = -1;
        return requestWorker;
    }

    /**
     * Absent and explicit-null parameters both hash to 0, which keeps hashCode consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        int i;
        AlgorithmId algorithmId = this.algorithm;
        Asn1Value asn1Value = algorithmId.parameters;
        if (asn1Value != null && !Asn1Null.INSTANCE.isNull(asn1Value)) {
            i = asn1Value.hashCode();
        } else {
            i = 0;
        }
        int hash = EntropyMixer.hash(algorithmId.oid.bytes);
        int hash2 = EntropyMixer.hash(this.start.value);
        int hash3 = EntropyMixer.hash(this.end.value);
        // Folds with multiplier 7, giving flags·7⁴ + end·7³ + start·7² + oid·7 + params. Int
        // overflow wraps silently.
        return (((((((EntropyMixer.hash(this.flags.value) * 7) + hash3) * 7) + hash2) * 7) + hash) * 7) + i;
    }
}
