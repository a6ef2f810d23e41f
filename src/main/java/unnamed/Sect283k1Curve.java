package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.raw.Nat320;
import org.bouncycastle.util.encoders.Hex;

/**
 * Koblitz curve over a binary field of degree 283, with a = 0, b = 1 and cofactor 4. Only
 * COORD_LAMBDA_PROJECTIVE (6) is accepted.
 */
public final class Sect283k1Curve extends ECCurve.AbstractF2m {
    public static final ECFieldElement[] DEFAULT_ZS = {new Sect283FieldElement(ECConstants.ONE)};
    /**
     * One shared point at infinity per curve instance, built with null coordinates.
     */
    public final Sect283Point infinity = new Sect283Point(this, null, null, (byte) 13);

    public Sect283k1Curve() {
        super(283, 5, 7, 12);
        this.a = new Sect283FieldElement(ECConstants.ZERO);
        this.b = new Sect283FieldElement(ECConstants.ONE);
        // Signum 1 makes the decoded bytes a positive magnitude even if the top bit is set.
        this.order = new BigInteger(1, Hex.decode("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE9AE2ED07577265DFF7F94451E061E163C61"));
        this.cofactor = BigInteger.valueOf(4L);
        this.coord = COORD_LAMBDA_PROJECTIVE;
    }

    @Override
    protected final ECCurve cloneCurve() {
        return new Sect283k1Curve();
    }

    @Override
    public final ECLookupTable createCacheSafeLookupTable(ECPoint[] points, int off, int len) {
        // Each point takes 10 longs: 5 words of x, then 5 of y. For example, point 2 starts at
        // index 20. Every coordinate must be a Sect283FieldElement, and off + len must not exceed
        // the array length.
        long[] table = new long[len * 10];
        int pos = 0;
        for (int i = 0; i < len; i++) {
            ECPoint point = points[off + i];
            Nat320.copy64(((Sect283FieldElement) point.getRawXCoord()).words, 0, table, pos);
            Nat320.copy64(((Sect283FieldElement) point.getRawYCoord()).words, 0, table, pos + 5);
            pos += 10;
        }
        return new PointTable(this, len, table, (byte) 27);
    }

    @Override
    protected final ECMultiplier createDefaultMultiplier() {
        return new ScalarMultiplier((byte) 2);
    }

    @Override
    protected final ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) {
        return new Sect283Point(this, x, y, (byte) 13);
    }

    @Override
    protected final ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        return new Sect283Point(this, x, y, zs, (byte) 13);
    }

    @Override
    public final ECFieldElement fromBigInteger(BigInteger x) {
        return new Sect283FieldElement(x);
    }

    @Override
    public final int getFieldSize() {
        return 283;
    }

    @Override
    public final ECPoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean isKoblitz() {
        return true;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord) {
        // Must agree with the coordinate system set in the constructor.
        return coord == COORD_LAMBDA_PROJECTIVE;
    }
}
