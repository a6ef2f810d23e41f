package unnamed;

/**
 * A deterministic random bit generator (NIST SP 800-90A): generate fills the array and returns the
 * bits written, reseed reseeds with optional additional input.
 */
public interface SP80090DRBG {
    int generate(boolean predictionResistance, byte[] output);

    void reseed(byte[] additionalInput);
}
