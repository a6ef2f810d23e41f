package unnamed;

/**
 * A key of some parameter set: the set, and whether this is the private half.
 */
public abstract class ShapeKey {
    public final Object parameters;
    public final boolean privateKey;

    protected ShapeKey(Object parameters, boolean privateKey) {
        this.parameters = parameters;
        this.privateKey = privateKey;
    }
}
