package unnamed;

/**
 * Deterministic random bit generator: a() generates into the array and returns the bits written,
 * b() reseeds with optional additional input.
 */
public interface zd3 {
    int a(boolean predictionResistance, byte[] output);

    void b(byte[] additionalInput);
}
