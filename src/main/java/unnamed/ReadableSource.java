package unnamed;

import java.io.Closeable;

/**
 * A source of bytes read into a SinkBuffer; read returns the count read, or -1 when exhausted.
 */
public interface ReadableSource extends Closeable {
    long read(SinkBuffer sink, long byteCount);

    @Override
    void close();
}
