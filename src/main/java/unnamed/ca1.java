package unnamed;

/**
 * Source of entropy for a DRBG.
 */
public interface ca1 {
    byte[] getEntropy();
}
