/*
 * Shares one RandomAccessFile among slices by counting how many were opened. The ReentrantLock
 * guards the closed flag and the open count, while the object monitor serializes seeks, reads,
 * length queries and the final close. close marks the file closed at once but closes the
 * descriptor only when no slice has been counted.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int openCount;
    public boolean closed;

    public RefCountedFile(RandomAccessFile file) {
        this.file = file;
    }

    /**
     * Reads until length bytes are filled or end of file is reached; -1 is returned only when
     * nothing was read. For example, asking for 100 bytes with 40 left returns 40. Reads go
     * through the monitor, so seek and read cannot interleave with another thread's.
     */
    public final synchronized int readAt(long position, int offset, byte[] buffer, int length) {
        try {
            file.seek(position);
            int totalBytesRead = 0;

            while (totalBytesRead < length) {
                int bytesRead = file.read(buffer, offset + totalBytesRead, length - totalBytesRead);
                if (bytesRead == -1) {
                    if (totalBytesRead == 0) {
                        return -1;
                    }
                    break;
                }
                totalBytesRead += bytesRead;
            }
            return totalBytesRead;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Refuses new slices once closed; the count is raised under the lock before the slice is
     * built.
     */
    public final FileSlice openSlice(long baseFileOffset) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            openCount = openCount + 1;
        }
        finally {
            lock.unlock();
        }
        return new FileSlice(this, baseFileOffset);
    }

    /**
     * A second close returns at once. If slices are still counted, the file stays open and only
     * the closed flag is set.
     */
    @Override
    public final void close() {
        try {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                if (closed) {
                    return;
                }
                closed = true;
                if (openCount != 0) {
                    return;
                }
            }
            finally {
                lock.unlock();
            }
            synchronized (this) {
                file.close();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The closed check and the length query happen under different locks, so a close can land
     * between them.
     */
    public final long size() throws IOException {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        }
        finally {
            lock.unlock();
        }
        synchronized (this) {
            return file.length();
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
