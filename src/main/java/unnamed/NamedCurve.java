package unnamed;

import java.math.BigInteger;

import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;

public final class NamedCurve extends EcDomainParameters {
    public final String curveName;

    /**
     * Keeps the curve name alongside the inherited domain parameters.
     */
    public NamedCurve(String str, CurveSpec curveSpec, CurvePoint curvePoint, BigInteger bigInteger, BigInteger bigInteger2, byte[] bArr) {
        super(curveSpec, curvePoint, bigInteger, bigInteger2, bArr);
        this.curveName = str;
    }

    /**
     * Prefers ECUtil's form of the name. Falls back to describing the curve when that lookup
     * returns null.
     */
    @Override
    public final String toString() {
        String namedCurveToString = ECUtil.namedCurveToString(this.curveName);
        if (namedCurveToString != null) {
            return namedCurveToString;
        }
        return ECUtil.curveToString(this.curve);
    }
}
