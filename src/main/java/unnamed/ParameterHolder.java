package unnamed;

/**
 * Key-derivation parameters, encoded as their algorithm identifier.
 */
public final class ParameterHolder extends AsnObject {
    public AlgorithmId identifier;

    @Override
    public AsnPrimitive toASN1Primitive() {
        return identifier.toASN1Primitive();
    }
}
