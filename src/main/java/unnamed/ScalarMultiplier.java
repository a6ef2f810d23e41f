package unnamed;

import org.bouncycastle.math.ec.WTauNafMultiplier;

/**
 * The scalar multiplier of a Koblitz curve: bcprov's window-TNAF multiplication. The byte is the
 * tag of the merged class this stands for.
 */
public final class ScalarMultiplier extends WTauNafMultiplier {
    public ScalarMultiplier(byte kind) {
    }
}
