package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * A growable byte buffer that sources write into.
 */
public final class SinkBuffer extends ByteArrayOutputStream {
    /** Appends the source's remaining bytes and returns how many there were. */
    public int write(ByteBuffer source) {
        int count = source.remaining();
        byte[] bytes = new byte[count];
        source.get(bytes);
        write(bytes, 0, count);
        return count;
    }
}
