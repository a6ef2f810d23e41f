package unnamed;

import java.util.Comparator;

/** Orders byte arrays by length first, then by their signed byte values. */
public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        byte[] left = (byte[]) a;
        byte[] right = (byte[]) b;
        // Shorter arrays sort first, whatever their content.
        if (left.length != right.length) {
            return left.length - right.length;
        }
        for (int i = 0; i < left.length; i++) {
            if (left[i] != right[i]) {
                // Bytes compare signed, so -128 sorts before 1; the difference cannot overflow.
                return left[i] - right[i];
            }
        }
        return 0;
    }
}
