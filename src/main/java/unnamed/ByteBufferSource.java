package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements ReadableSource {
    public final ByteBuffer buffer;
    public final int capacity;

    public ByteBufferSource(ByteBuffer buffer) {
        // Slicing makes position 0 the caller's current position and fixes capacity to the
        // remaining bytes.
        this.buffer = buffer.slice();
        this.capacity = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final long read(SinkBuffer sink, long byteCount) {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == this.capacity) {
            return -1L;
        }
        // The limit is clamped to capacity. For example, position 10, byteCount 100 and capacity
        // 50 give limit 50, so at most 40 bytes are written; so does Long.MAX_VALUE.
        int upperBound = byteCount < this.capacity - byteBuffer.position() ? (int) (byteBuffer.position() + byteCount) : this.capacity;
        ((Buffer) byteBuffer).limit(upperBound <= this.capacity ? upperBound : this.capacity);
        return sink.write(byteBuffer);
    }
}
