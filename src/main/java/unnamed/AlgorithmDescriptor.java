package unnamed;

/**
 * A named algorithm parameter set with the object identifier its encoded keys carry.
 */
public final class AlgorithmDescriptor {
    public final String name;
    public final ObjectIdentifier oid;

    public AlgorithmDescriptor(String name, String oid) {
        this.name = name;
        this.oid = new ObjectIdentifier(oid);
    }
}
