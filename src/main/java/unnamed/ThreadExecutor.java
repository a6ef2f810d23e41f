/*
 * Adapts two targets to Executor: mode 0 hands each task, wrapped in a RunnableWrapper, to an
 * ExecutorService, and mode 1 posts the bare task to a handler on the main looper.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ThreadExecutor implements Executor {
    public final Object delegate;
    public final byte mode;

    public ThreadExecutor(ExecutorService executorService) {
        this.mode = (byte) 0;
        this.delegate = executorService;
    }

    public ThreadExecutor() {
        this.mode = (byte) 1;
        MainHandler mainHandler = new MainHandler(Looper.getMainLooper(), (byte) 2, false);
        Looper.getMainLooper();
        this.delegate = mainHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Any mode other than 0 takes the main-thread handler path, which matches what the
        // no-argument constructor stored.
        switch (this.mode) {
            case (byte) 0:
                ((Executor) this.delegate).execute(new RunnableWrapper(runnable, (byte) 0));
                return;
            default:
                ((MainHandler) this.delegate).post(runnable);
                return;
        }
    }
}
