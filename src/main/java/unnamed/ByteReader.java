/*
 * Abstracts a byte source that fills a caller's buffer and accepts a read callback.
 */
package unnamed;

public interface ByteReader {
    int read(byte[] buffer, int length);

    void setCallback(final ReadCallback readCallback);

}
