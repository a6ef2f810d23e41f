package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A Handler on the given looper. Kind 0 finishes BackgroundTasks: message 1 carries a ResultMessage,
 * delivered to the task's callback as its result, or as cancelled if the task was cancelled. Other
 * kinds only run posted tasks.
 */
public final class MainHandler extends Handler {
    public final byte kind;

    public MainHandler(Looper looper, byte kind, boolean async) {
        super(looper, null, async);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message message) {
        if (kind != 0 || message.what != 1) {
            return;
        }
        ResultMessage result = (ResultMessage) message.obj;
        BackgroundTask task = result.task;
        try {
            if (task.cancelled.get()) {
                task.callback.onCanceled(task, result.data);
            } else {
                task.callback.onLoadComplete(task, result.data);
            }
        } finally {
            task.state = 3;
            task.doneLatch.countDown();
        }
    }
}
