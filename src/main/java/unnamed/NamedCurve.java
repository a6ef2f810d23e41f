/*
 * EC domain parameters that also carry a curve name, which toString uses to look up a registered
 * curve name.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public final class NamedCurve extends ECDomainParameters {
    public final String curveName;

    public NamedCurve(String name, ECCurve curve, ECPoint g, BigInteger n, BigInteger h, byte[] seed) {
        super(curve, g, n, h, seed);
        this.curveName = name;
    }

    @Override
    public final String toString() {
        ASN1ObjectIdentifier oid = ECUtil.getNamedCurveOid(this.curveName);
        // A name with no registered OID gives null here, and toString then falls back to
        // describing the curve.
        String namedCurveToString = oid == null ? null : ECUtil.getCurveName(oid);
        if (namedCurveToString != null) {
            return namedCurveToString;
        }
        return curveToString(getCurve());
    }

    /** The field size and group order of a curve that has no known name. */
    private static String curveToString(ECCurve curve) {
        return "EC curve over a " + curve.getFieldSize() + "-bit field, order " + curve.getOrder();
    }
}
