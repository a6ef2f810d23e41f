package unnamed;

import org.bouncycastle.math.ec.AbstractECLookupTable;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.raw.Nat320;

/**
 * The cache-safe lookup table of {@link Sect283k1Curve}: size affine points, 10 words each (x,
 * then y). lookup reads every entry so its timing does not tell the index. The byte is the tag
 * of the merged class this stands for.
 */
public final class PointTable extends AbstractECLookupTable {
    private final Sect283k1Curve curve;
    private final int size;
    private final long[] table;

    public PointTable(Sect283k1Curve curve, int size, long[] table, byte kind) {
        this.curve = curve;
        this.size = size;
        this.table = table;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public ECPoint lookup(int index) {
        long[] x = Nat320.create64();
        long[] y = Nat320.create64();
        int pos = 0;
        for (int i = 0; i < size; i++) {
            // All ones for the wanted entry, zero otherwise.
            long mask = ((i ^ index) - 1) >> 31;
            for (int j = 0; j < 5; j++) {
                x[j] ^= table[pos + j] & mask;
                y[j] ^= table[pos + 5 + j] & mask;
            }
            pos += 10;
        }
        return createPoint(x, y);
    }

    @Override
    public ECPoint lookupVar(int index) {
        long[] x = Nat320.create64();
        long[] y = Nat320.create64();
        int pos = index * 10;
        System.arraycopy(table, pos, x, 0, 5);
        System.arraycopy(table, pos + 5, y, 0, 5);
        return createPoint(x, y);
    }

    private ECPoint createPoint(long[] x, long[] y) {
        return curve.createRawPoint(new Sect283FieldElement(x), new Sect283FieldElement(y), Sect283k1Curve.DEFAULT_ZS);
    }
}
