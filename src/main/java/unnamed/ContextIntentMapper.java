/*
 * A result transform that retries through AppLogger.dispatch when the incoming result is the code
 * 402 and Checks2 reports support. In that case it chains a new continuation; in every other case
 * it returns the original result unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ContextIntentMapper implements ResultTransform {

    public final Context context;
    public final Intent intent;
    public final boolean flag;

    public ContextIntentMapper(Context context, Intent intent, boolean flag) {
        this.context = context;
        this.intent = intent;
        this.flag = flag;
    }

    @Override
    public final Object apply(AsyncResult result) {
        // Short-circuit evaluation means the result is read only when isSupported is true. It must
        // then hold an Integer, or the cast throws ClassCastException; a null result throws
        // NullPointerException.
        if (Checks2.isSupported() && ((Integer) result.getResult()).intValue() == 402) {
            return AppLogger.dispatch(this.context, this.intent, this.flag).continueWith(new Options((byte)0), new ResultCallbacks((byte)25));
        }
        return result;
    }
}
