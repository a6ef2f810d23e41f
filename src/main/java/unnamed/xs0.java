package unnamed;

/**
 * Array concatenation where a null part counts as empty.
 */
public final class xs0 {
    private xs0() {
    }

    /** first followed by second; a copy of the other when one is null, null when both are. */
    public static byte[] x(byte[] first, byte[] second) {
        if (first == null) {
            return second == null ? null : second.clone();
        }
        if (second == null) {
            return first.clone();
        }
        return ByteArrayHelper.concat(first, second);
    }
}
