/*
 * Fans window layout updates out to registered callbacks. accept converts each WindowLayoutInfo to
 * a LayoutSnapshot, stores it as the latest and passes it to every listener. addListener first
 * replays the latest snapshot to the new callback. Both run under one lock, so a callback added
 * during an update always receives at least the newest snapshot. Callbacks run while that lock is
 * held.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutListenerHub implements LayoutListener, Consumer2 {
    public final Context context;
    public final ReentrantLock lock;
    /**
     * Insertion-ordered, so listeners are notified in the order they were added. Adding the same
     * callback twice keeps a single entry.
     */
    public final LinkedHashSet listeners;
    public LayoutSnapshot latestInfo;

    public WindowLayoutListenerHub(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    public final void addListener(Callback callback) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            LayoutSnapshot latestInfo = this.latestInfo;
            if (latestInfo != null) {
                callback.accept(latestInfo);
            }
            this.listeners.add(callback);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void accept(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            LayoutSnapshot c = WindowLayoutMapper.toSnapshot(this.context, windowLayoutInfo);
            this.latestInfo = c;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((LayoutListener) it.next()).accept(c);
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
