package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler calls that exist from API 28.
 */
public final class Api28Handlers {
    private Api28Handlers() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
