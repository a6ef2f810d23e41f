package unnamed;

/**
 * Copies a range of a byte array into a new array.
 */
public interface ByteArrayCopier {
    /** A new array holding bytes[offset, offset + size). */
    byte[] copyOfRange(int offset, byte[] bytes, int size);
}
