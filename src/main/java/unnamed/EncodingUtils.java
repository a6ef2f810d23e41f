package unnamed;

/**
 * Length encodings of NIST SP 800-185.
 */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    /** left_encode: the byte count of value, then value big-endian in at least one byte. */
    public static byte[] encodeLength(long value) {
        int n = 1;
        for (long v = value >>> 8; v != 0; v >>>= 8) {
            n++;
        }
        byte[] out = new byte[n + 1];
        out[0] = (byte) n;
        for (int i = 0; i < n; i++) {
            out[n - i] = (byte) (value >>> (8 * i));
        }
        return out;
    }
}
