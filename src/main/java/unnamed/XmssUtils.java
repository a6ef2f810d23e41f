package unnamed;

/**
 * Index and length helpers of XMSS signing.
 */
public final class XmssUtils {
    private XmssUtils() {
    }

    /** The leaf of index within its tree of the given height. */
    public static int leafIndex(long index, int height) {
        return (int) (index & ((1L << height) - 1));
    }

    /** bytes itself, once its length is checked to be size. */
    public static byte[] extractBytes(byte[] bytes, String name, int size) {
        if (bytes.length != size) {
            throw new IllegalArgumentException("size of " + name + " needs to be equal to size of digest");
        }
        return bytes;
    }
}
