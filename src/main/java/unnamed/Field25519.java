package unnamed;

import java.math.BigInteger;

/**
 * Elements of GF(2^255 - 19) as 10 int limbs of 26, 26, 25, 26, 25 bits, twice, so limbs 0-4
 * hold bits 0-127 and limbs 5-9 bits 128-255. Arithmetic goes through BigInteger; limbs may be
 * out of range until normalized.
 */
public final class Field25519 {
    public static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final int[] WIDTHS = {26, 26, 25, 26, 25, 26, 26, 25, 26, 25};
    private static final int[] OFFSETS = {0, 26, 52, 77, 103, 128, 154, 180, 205, 231};

    private Field25519() {
    }

    public static BigInteger toBig(int[] x) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            v = v.add(BigInteger.valueOf(x[i]).shiftLeft(OFFSETS[i]));
        }
        return v;
    }

    /** Stores v mod p in z, each limb within its width. */
    public static void set(BigInteger v, int[] z) {
        BigInteger r = v.mod(P);
        for (int i = 0; i < 10; i++) {
            z[i] = r.shiftRight(OFFSETS[i]).intValue() & ((1 << WIDTHS[i]) - 1);
        }
    }

    public static int[] of(BigInteger v) {
        int[] z = new int[10];
        set(v, z);
        return z;
    }

    /** Writes the 128 bits held by limbs limbOffset..limbOffset+4 little-endian at byteOffset. */
    public static void encode128(int[] x, int limbOffset, byte[] out, int byteOffset) {
        BigInteger v = BigInteger.ZERO;
        for (int i = 0; i < 5; i++) {
            v = v.add(BigInteger.valueOf(x[limbOffset + i]).shiftLeft(OFFSETS[i]));
        }
        for (int i = 0; i < 16; i++) {
            out[byteOffset + i] = (byte) v.shiftRight(8 * i).intValue();
        }
    }
}
