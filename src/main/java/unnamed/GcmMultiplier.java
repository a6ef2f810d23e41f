package unnamed;

/**
 * Multiplication by a fixed H in GF(2^128) (GHASH), on 128-bit values held as two longs, low
 * word first.
 */
public interface GcmMultiplier {
    void initTables(long[] h);

    void multiplyH(long[] x);
}
