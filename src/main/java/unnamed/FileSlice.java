package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A reader over a RefCountedFile from a start offset. Closing it releases its count on the file,
 * and closes the file once that is closed and no other slice remains.
 */
public final class FileSlice implements Closeable {
    public final RefCountedFile fileHandle;
    public long position;
    public boolean closed;

    public FileSlice(RefCountedFile fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    /** Reads up to length bytes at the current position; returns -1 at end of file. */
    public int read(byte[] buffer, int offset, int length) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        int read = fileHandle.readAt(position, offset, buffer, length);
        if (read > 0) {
            position += read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        ReentrantLock lock = fileHandle.lock;
        lock.lock();
        try {
            fileHandle.openCount--;
            if (fileHandle.openCount != 0 || !fileHandle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (fileHandle) {
            fileHandle.file.close();
        }
    }
}
