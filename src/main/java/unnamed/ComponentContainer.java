package unnamed;

/**
 * A holder of three components; for the X25519 code, the projective coordinates x, y, z of a
 * curve point as Field25519 limbs.
 */
public final class ComponentContainer {
    public Object x;
    public Object y;
    public Object z;

    public ComponentContainer() {
    }
}
