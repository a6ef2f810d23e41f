package unnamed;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.custom.sec.SecT283K1Curve;

/**
 * A point of {@link Sect283k1Curve} in lambda-projective coordinates (x, L = x + y/x, z). The
 * group law is bcprov's sect283k1 curve: operands go over as affine points and the result comes
 * back the same way. The byte is the tag of the merged class this stands for.
 */
public final class Sect283Point extends ECPoint.AbstractF2m {
    private static final ECCurve REFERENCE = new SecT283K1Curve();

    public Sect283Point(ECCurve curve, ECFieldElement x, ECFieldElement y, byte kind) {
        super(curve, x, y);
    }

    public Sect283Point(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, byte kind) {
        super(curve, x, y, zs);
    }

    private static ECPoint toReference(ECPoint point) {
        if (point.isInfinity()) {
            return REFERENCE.getInfinity();
        }
        ECPoint affine = point.normalize();
        return REFERENCE.createPoint(affine.getAffineXCoord().toBigInteger(), affine.getAffineYCoord().toBigInteger());
    }

    private ECPoint fromReference(ECPoint point) {
        if (point.isInfinity()) {
            return getCurve().getInfinity();
        }
        ECPoint affine = point.normalize();
        return getCurve().createPoint(affine.getAffineXCoord().toBigInteger(), affine.getAffineYCoord().toBigInteger());
    }

    @Override
    protected ECPoint detach() {
        return new Sect283Point(null, getAffineXCoord(), getAffineYCoord(), (byte) 13);
    }

    /** The affine y, from L = x + y/x: y = (L + x)·x, divided by z when z is not one. */
    @Override
    public ECFieldElement getYCoord() {
        ECFieldElement x = this.x;
        ECFieldElement lambda = this.y;
        if (isInfinity() || x.isZero()) {
            return lambda;
        }
        ECFieldElement y = lambda.add(x).multiply(x);
        ECFieldElement z = this.zs[0];
        return z.isOne() ? y : y.divide(z);
    }

    @Override
    protected boolean getCompressionYTilde() {
        // The compressed encoding starts with 0x03 when the y-tilde bit is set.
        return toReference(this).getEncoded(true)[0] == 0x03;
    }

    @Override
    public ECPoint add(ECPoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        return fromReference(toReference(this).add(toReference(b)));
    }

    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }
        return fromReference(toReference(this).twice());
    }

    @Override
    public ECPoint negate() {
        if (isInfinity()) {
            return this;
        }
        return fromReference(toReference(this).negate());
    }
}
