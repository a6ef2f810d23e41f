package unnamed;

/**
 * Three-element sequence: algorithm id, optional parameters, digest bytes.
 */
public final class AlgorithmSequence extends WorkerBase {
    public final AlgorithmId algorithm;
    public final ParameterHolder parameters;
    public final SourceData digest;

    public AlgorithmSequence(SequenceReader sequenceReader) {
        // Any size other than 3 is rejected with the actual size in the message.
        if (sequenceReader.size() != 3) {
            Failures.illegalArgument(TextBuilders.appendSize(sequenceReader, new StringBuilder("Bad sequence size: ")));
            throw null;
        }
        this.algorithm = AlgorithmId.of(sequenceReader.get(0));
        EncodableValue value = sequenceReader.get(1);
        ParameterHolder holder = null;
        // A ParameterHolder is used as is. Any other non-null value is read as a nested sequence
        // whose algorithm id becomes the identifier. Null leaves parameters null.
        if (value instanceof ParameterHolder) {
            holder = (ParameterHolder) value;
        } else if (value != null) {
            SequenceReader nested = SequenceReader.of(value);
            holder = new ParameterHolder();
            holder.identifier = AlgorithmId.of(nested);
        }
        this.parameters = holder;
        this.digest = SourceData.of(sequenceReader.get(2));
    }

    @Override // unnamed.WorkerBase
    public final WorkerResult toResult() {
        // Writes the elements in the same order the reading constructor expects them: algorithm,
        // parameters, digest.
        SequenceBuilder sequenceBuilder = new SequenceBuilder((byte) 0, 3);
        sequenceBuilder.add(this.algorithm);
        sequenceBuilder.add(this.parameters);
        sequenceBuilder.add(this.digest);
        RequestWorker requestWorker = new RequestWorker(sequenceBuilder);
        requestWorker.tagNumber = -1;
        return requestWorker;
    }

    /**
     * The byte array is held as an octet string value.
     */
    public AlgorithmSequence(AlgorithmId algorithmId, ParameterHolder parameterHolder, byte[] bArr) {
        this.algorithm = algorithmId;
        this.parameters = parameterHolder;
        this.digest = new OctetStringValue(EntropyMixer.copyOf(bArr));
    }
}
