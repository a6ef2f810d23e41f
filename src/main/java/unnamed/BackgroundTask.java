/*
 * Wraps a TaskCallback as a Runnable that also carries a worker/future pair, cancel and start
 * flags, a one-shot latch and a volatile state. run() only invokes the callback. postResult()
 * sends the result to the main thread through a MainHandler on the main Looper, which is created
 * on first use and shared by every task.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    public static MainHandler mainHandler;
    public static final ThreadPoolExecutor executor;
    public final TaskCallback callback;
    public final WorkerCallable worker;
    public final WorkerFuture future;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean started;
    public final CountDownLatch doneLatch;
    public volatile int state;

   public BackgroundTask(TaskCallback callback) {
        this.callback = callback;
        state = 1;
        cancelled = new AtomicBoolean();
        started = new AtomicBoolean();

        worker = new WorkerCallable(this);
        future = new WorkerFuture(this, worker);
        doneLatch = new CountDownLatch(1);
    }

    public final void postResult(Object obj) {
        MainHandler handler;

        // The class lock ensures that concurrent first calls create only one shared handler.
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new MainHandler(Looper.getMainLooper(), (byte) 0, false);
            }
            handler = mainHandler;
        }

        handler.obtainMessage(1, new ResultMessage(this, obj)).sendToTarget();
    }

    @Override
    public final void run() {
      callback.execute();
    }
    static {
        TaskThreadFactory threadFactory = new TaskThreadFactory((byte) 1);
        LinkedBlockingQueue queue = new LinkedBlockingQueue(10);
        // Five core threads run before tasks queue; extra threads up to 128 start only when the
        // 10-slot queue is full, and idle extras stop after one second.
        executor = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, queue, threadFactory);
    }
}
