package unnamed;

/**
 * Arithmetic modulo the ML-KEM prime q = 3329.
 */
public final class Modular {
    public static final int Q = 3329;
    /** q^-1 mod 2^16, as a signed 16-bit value. */
    private static final int Q_INV = -3327;

    private Modular() {
    }

    /** Montgomery reduction: a * 2^-16 mod q, in (-q, q), for |a| < q * 2^15. */
    public static short reduce(int a) {
        short t = (short) (a * Q_INV);
        return (short) ((a - t * Q) >> 16);
    }

    /** Barrett reduction to the representative of a mod q centred on zero. */
    public static short barrett(short a) {
        int v = ((1 << 26) + Q / 2) / Q;
        int t = (v * a + (1 << 25)) >> 26;
        return (short) (a - t * Q);
    }
}
