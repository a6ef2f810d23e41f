package unnamed;

import java.math.BigInteger;

/**
 * Ed25519 base-point multiplication, in Field25519 limbs.
 */
public final class CurveOps {
    private static final BigInteger P = Field25519.P;
    private static final BigInteger D = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(P)).mod(P);
    private static final BigInteger BASE_Y = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(P)).mod(P);
    private static final BigInteger BASE_X = new BigInteger("15112221349535400772501151409588531511454012693041857206046113283949847762202");
    /** The Edwards constant d = -121665 / 121666. */
    public static final int[] curveD = Field25519.of(D);

    private CurveOps() {
    }

    /** Copies the 32-byte scalar, clearing its low 3 bits and bit 255 and setting bit 254. */
    public static void pruneScalar(byte[] scalar, byte[] out) {
        System.arraycopy(scalar, 0, out, 0, 32);
        out[0] &= (byte) 0xF8;
        out[31] &= 0x7F;
        out[31] |= 0x40;
    }

    /** Stores scalar (little-endian) times the base point in r as (x : y : 1). */
    public static void scalarMultBase(byte[] scalar, ComponentContainer r) {
        BigInteger k = BigInteger.ZERO;
        for (int i = 31; i >= 0; i--) {
            k = k.shiftLeft(8).or(BigInteger.valueOf(scalar[i] & 0xFF));
        }
        BigInteger[] acc = {BigInteger.ZERO, BigInteger.ONE};
        BigInteger[] base = {BASE_X, BASE_Y};
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            acc = add(acc, acc);
            if (k.testBit(i)) {
                acc = add(acc, base);
            }
        }
        r.x = Field25519.of(acc[0]);
        r.y = Field25519.of(acc[1]);
        r.z = Field25519.of(BigInteger.ONE);
    }

    // Affine twisted Edwards addition with a = -1 (complete, so also doubles)
    private static BigInteger[] add(BigInteger[] p, BigInteger[] q) {
        BigInteger t = D.multiply(p[0]).multiply(q[0]).multiply(p[1]).multiply(q[1]).mod(P);
        BigInteger x = p[0].multiply(q[1]).add(p[1].multiply(q[0])).multiply(BigInteger.ONE.add(t).modInverse(P)).mod(P);
        BigInteger y = p[1].multiply(q[1]).add(p[0].multiply(q[0])).multiply(BigInteger.ONE.subtract(t).modInverse(P)).mod(P);
        return new BigInteger[]{x, y};
    }
}
