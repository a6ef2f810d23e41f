package unnamed;

import org.linphone.LinphoneApplication;
import org.linphone.core.CoreContext;

/**
 * Static access to the application's core context, under the names its callers use.
 */
public final class EventBus {
    private EventBus() {
    }

    public static CoreContext get() {
        return LinphoneApplication.coreContext();
    }

    public static CoreContext getDispatcher() {
        return get();
    }

    public static CoreContext getInstance() {
        return get();
    }
}
