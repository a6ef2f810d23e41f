package unnamed;

/**
 * Static helpers that several renamed call sites share under one name: null-safe equality and
 * the other checks their callers use.
 */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
