/*
 * Creates plain threads and names each one by kind with a counter; the AtomicInteger keeps the
 * numbers unique even when threads are requested concurrently.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads it makes by kind: kind 0 "arch_disk_io_N" from 0, kind 1 "ModernAsyncTask #N"
 * from 1.
 */
public final class TaskThreadFactory implements ThreadFactory {
    public final byte kind;
    private final AtomicInteger count;

    public TaskThreadFactory(byte kind) {
        this.kind = kind;
        // Kind 0 counts from 0 and every other kind from 1, so the first thread of another kind is
        // named "ModernAsyncTask #1".
        this.count = new AtomicInteger(kind == 0 ? 0 : 1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        switch (kind) {
            case 0:
                thread.setName("arch_disk_io_" + count.getAndIncrement());
                break;
            // Every kind other than 0 gets the ModernAsyncTask name.
            default:
                thread.setName("ModernAsyncTask #" + count.getAndIncrement());
                break;
        }
        return thread;
    }
}
