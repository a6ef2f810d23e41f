package unnamed;

/**
 * Byte-array helpers: copies, ranges and concatenation.
 */
public final class ByteArrayHelper {
    private ByteArrayHelper() {
    }

    /** A copy of data, or null for null. */
    public static byte[] copyOf(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static byte[] copy(byte[] data) {
        return data.clone();
    }

    /** Bytes from (inclusive) to to (exclusive) of data. */
    public static byte[] copyRange(int from, byte[] data, int to) {
        return java.util.Arrays.copyOfRange(data, from, to);
    }

    public static byte[] appendByte(byte[] data, byte b) {
        byte[] out = java.util.Arrays.copyOf(data, data.length + 1);
        out[data.length] = b;
        return out;
    }

    public static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, offset, part.length);
            offset += part.length;
        }
        return out;
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        return concat(first, second);
    }

    /** The encoded length followed by the data. */
    public static byte[] lengthPrefixed(byte[] encodedLength, byte[] data) {
        return concat(encodedLength, data);
    }

    /** Fails unless length bytes from offset lie inside buf. */
    public static void checkBounds(int offset, byte[] buf, int length) {
        if (offset < 0 || length < 0 || offset > buf.length - length) {
            throw new IndexOutOfBoundsException("range " + offset + "+" + length + " outside " + buf.length);
        }
    }

    /** Whether a and b hold the same bytes (both null counts as equal). */
    public static boolean bytesEqual(byte[] a, byte[] b) {
        return java.util.Arrays.equals(a, b);
    }

    /** A hash of the bytes of data, 0 for null. */
    public static int hash(byte[] data) {
        return java.util.Arrays.hashCode(data);
    }
}
