/*
 * Holds an algorithm identifier, optional parameters and an octet string read from a three-element
 * ASN.1 sequence or given directly. The three are written back in the same order as a DER
 * sequence.
 */
package unnamed;

public final class AlgorithmSequence extends AsnObject {
    public final AlgorithmId algorithm;
    public final ParameterHolder parameters;
    public final AsnOctetString digest;

    public AlgorithmSequence(Asn1Sequence sequenceReader) {
        // Any size other than 3 fails here. If Checks.fail returns, throw null raises a
        // NullPointerException, so construction still stops before the final fields are set.
        if (sequenceReader.size() != 3) {
            Checks.fail(StringConcat.prefixed(sequenceReader.size(), "Bad sequence size: "));
            throw null;
        }
        this.algorithm = AlgorithmId.getInstance(sequenceReader.getObjectAt(0));
        Asn1Value value = sequenceReader.getObjectAt(1);
        ParameterHolder holder = null;
        // The middle element may already be a ParameterHolder. Any other non-null value is read as
        // a nested sequence and its identifier is wrapped in a new holder. A null value leaves
        // parameters null.
        if (value instanceof ParameterHolder) {
            holder = (ParameterHolder) value;
        } else if (value != null) {
            Asn1Sequence nested = Asn1Sequence.getInstance(value);
            holder = new ParameterHolder();
            holder.identifier = AlgorithmId.getInstance(nested);
        }
        this.parameters = holder;
        this.digest = AsnOctetString.getInstance(sequenceReader.getObjectAt(2));
    }

    @Override
    public final AsnPrimitive toASN1Primitive() {
        AsnVector sequenceBuilder = new AsnVector((byte) 0, 3);
        sequenceBuilder.add(this.algorithm);
        sequenceBuilder.add(this.parameters);
        sequenceBuilder.add(this.digest);
        DerSequenceObject derSequence = new DerSequenceObject(sequenceBuilder);
        derSequence.contentsLength = -1;
        return derSequence;
    }

    public AlgorithmSequence(AlgorithmId algorithmId, ParameterHolder parameterHolder, byte[] bArr) {
        this.algorithm = algorithmId;
        this.parameters = parameterHolder;
        this.digest = new DerOctets(ByteArrayHelper.copyOf(bArr));
    }
}
