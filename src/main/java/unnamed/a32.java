package unnamed;

/**
 * A MAC key, copied from the given range.
 */
public final class a32 {
    public final byte[] key;

    public a32(byte[] key) {
        this(key, 0, key.length);
    }

    public a32(byte[] key, int offset, int length) {
        this.key = java.util.Arrays.copyOfRange(key, offset, offset + length);
    }
}
