package unnamed;

/**
 * An algorithm identifier: SEQUENCE { OBJECT IDENTIFIER, parameters OPTIONAL }.
 */
public final class AlgorithmId extends AsnObject {
    public final ObjectIdentifier oid;
    public final Asn1Value parameters;

    public AlgorithmId(ObjectIdentifier oid, Asn1Value parameters) {
        this.oid = oid;
        this.parameters = parameters;
    }

    /**
     * Null for null; an AlgorithmId as it is; anything else is read as a one- or two-element
     * sequence.
     */
    public static AlgorithmId getInstance(Object obj) {
        if (obj == null || obj instanceof AlgorithmId) {
            return (AlgorithmId) obj;
        }
        Asn1Sequence sequence = Asn1Sequence.getInstance(obj);
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        ObjectIdentifier oid = (ObjectIdentifier) sequence.getObjectAt(0).toASN1Primitive();
        return new AlgorithmId(oid, sequence.size() == 2 ? sequence.getObjectAt(1) : null);
    }

    @Override
    public AsnPrimitive toASN1Primitive() {
        AsnVector vector = new AsnVector((byte) 0, 2);
        vector.add(oid);
        if (parameters != null) {
            vector.add(parameters);
        }
        return new DerSequenceObject(vector);
    }
}
