/*
 * Makes asynchronous Handlers for a given Looper. From API 28 it uses Api28Handlers. Before that
 * it calls Handler's hidden (Looper, Callback, boolean) constructor through reflection with true.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class HandlerFactoryExecutor extends ExecutorBase {
    public final Object lock = new Object();
    public volatile Handler handler;

    public HandlerFactoryExecutor() {
        Executors.newFixedThreadPool(4, new TaskThreadFactory((byte) 0));
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Handlers.createAsync(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
