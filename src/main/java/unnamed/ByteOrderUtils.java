package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Big-endian int conversions, and the collection and context helpers compiled Kotlin calls.
 */
public final class ByteOrderUtils {
    /** The features the cloud messaging client asks of Play services. */
    public static final ApiFeature[] CLOUD_MESSAGING_FEATURES = new ApiFeature[0];

    private ByteOrderUtils() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static ArrayList toArrayList(Object[] elements) {
        return new ArrayList(ArraysKt.asList(elements));
    }

    /** The two contexts joined; the second's elements replace the first's of the same key. */
    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static byte[] toBytes(int value) {
        byte[] out = new byte[4];
        writeInt(value, out, 0);
        return out;
    }

    public static void writeInt(int value, byte[] out, int offset) {
        out[offset] = (byte) (value >>> 24);
        out[offset + 1] = (byte) (value >>> 16);
        out[offset + 2] = (byte) (value >>> 8);
        out[offset + 3] = (byte) value;
    }

    public static int readInt(byte[] in, int offset) {
        return (in[offset] << 24) | ((in[offset + 1] & 0xFF) << 16) | ((in[offset + 2] & 0xFF) << 8) | (in[offset + 3] & 0xFF);
    }

    /** Writes the low length bytes of value (at most 8), big-endian, at offset of out. */
    public static void writeLong(long value, int offset, byte[] out, int length) {
        for (int i = length - 1; i >= 0; i--) {
            out[offset + i] = (byte) value;
            value >>>= 8;
        }
    }

    /** The read-only map of the pair's one entry (Kotlin's mapOf(pair)). */
    public static Map encode(Pair pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
