package unnamed;

/**
 * 32-byte XMSS hash addresses (RFC 8391 2.5): layer at 0, tree at 4, type at 12, then the
 * type's words at 16, 20 and 24, and keyAndMask at 28.
 */
public final class AddressUtils {
    public static final int TYPE_OTS = 0;
    public static final int TYPE_LTREE = 1;
    public static final int TYPE_HASH_TREE = 2;

    private AddressUtils() {
    }

    /** A one-time-signature address for leaf ots of tree tree on layer layer. */
    public static byte[] otsAddress(long tree, int layer, int ots) {
        return address(TYPE_OTS, layer, tree, ots);
    }

    public static byte[] address(int type, int layer, long tree, int word16) {
        byte[] adrs = new byte[32];
        ByteOrderUtils.writeInt(layer, adrs, 0);
        ByteOrderUtils.writeLong(tree, 4, adrs, 8);
        ByteOrderUtils.writeInt(type, adrs, 12);
        ByteOrderUtils.writeInt(word16, adrs, 16);
        return adrs;
    }

    public static int layer(byte[] adrs) {
        return ByteOrderUtils.readInt(adrs, 0);
    }

    public static long tree(byte[] adrs) {
        return ((long) ByteOrderUtils.readInt(adrs, 4) << 32) | (ByteOrderUtils.readInt(adrs, 8) & 0xFFFFFFFFL);
    }
}
