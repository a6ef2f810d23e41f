package unnamed;

import java.math.BigInteger;

/**
 * Koblitz curve over a binary field of degree 283, with a = 0, b = 1 and cofactor 4. Only
 * coordinate system 6 is accepted.
 */
public final class Sect283k1Curve extends ECCurveBase {
    public static final FieldElement[] DEFAULT_ZS = {new Sect283FieldElement(CurveConstants.DEFAULT_Z)};
    /**
     * One shared point at infinity per curve instance, built with null coordinates.
     */
    public final Sect283Point infinity = new Sect283Point(this, null, null, (byte) 13);

    public Sect283k1Curve() {
        super(283, 5, 7, 12);
        BigInteger valueOf = BigInteger.valueOf(0L);
        this.coefficientA = new Sect283FieldElement(valueOf);
        BigInteger valueOf2 = BigInteger.valueOf(1L);
        this.coefficientB = new Sect283FieldElement(valueOf2);
        // Signum 1 makes the decoded bytes a positive magnitude even if the top bit is set.
        this.order = new BigInteger(1, HexStrings.decode("01FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE9AE2ED07577265DFF7F94451E061E163C61"));
        this.cofactor = BigInteger.valueOf(4L);
        this.coordinateSystem = 6;
    }

    @Override // unnamed.d31
    public final d31 copy() {
        return new Sect283k1Curve();
    }

    @Override // unnamed.d31
    public final FieldElement createRawPoints(b41[] eCPointArr, int i) {
        // Each point takes 10 longs: 5 words of x, then 5 of y. For example, point 2 starts at
        // index 20. Every coordinate must be a Sect283FieldElement, and i must not exceed the
        // array length.
        long[] jArr = new long[i * 10];
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            b41 eCPoint = eCPointArr[i3];
            LongWords.copyAt(i2, ((Sect283FieldElement) eCPoint.b).words, jArr);
            LongWords.copyAt(i2 + 5, ((Sect283FieldElement) eCPoint.c).words, jArr);
            i2 += 10;
        }
        return new PointTable(this, i, jArr, (byte) 27);
    }

    @Override // unnamed.d31
    public final LifecycleScopes createScalarMultiplier() {
        return new ScalarMultiplier((byte) 2);
    }

    @Override // unnamed.d31
    public final b41 createPoint(FieldElement fieldElement, FieldElement fieldElement2) {
        return new Sect283Point(this, fieldElement, fieldElement2, (byte) 13);
    }

    @Override // unnamed.d31
    public final b41 createPointWithZs(FieldElement fieldElement, FieldElement fieldElement2, FieldElement[] fieldElementArr) {
        return new Sect283Point(this, fieldElement, fieldElement2, fieldElementArr, (byte) 13);
    }

    @Override // unnamed.d31
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect283FieldElement(bigInteger);
    }

    @Override // unnamed.d31
    public final int getFieldSize() {
        return 283;
    }

    @Override // unnamed.d31
    public final b41 getInfinity() {
        return this.infinity;
    }

    @Override // unnamed.d31
    public final boolean isKoblitz() {
        return true;
    }

    @Override // unnamed.d31
    public final boolean supportsCoordinateSystem(int i) {
        // Must agree with the coordinateSystem set in the constructor.
        return i == 6;
    }
}
