/*
 * Each accessor reads the application-wide singletons from LinphoneApplication on every call, and
 * no field here holds them. The core-context getters are aliases of get, and the preference
 * getters are aliases of getCorePreferences.
 */
package unnamed;

import org.linphone.LinphoneApplication;
import org.linphone.core.CoreContext;
import org.linphone.core.CorePreferences;

/**
 * Static access to the application's core context, under the names its callers use.
 */
public final class EventBus {
    /**
     * The class is never instantiated and offers only static accessors.
     */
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

    public static CoreContext getCoreContext() {
        return get();
    }

    public static CorePreferences getCorePreferences() {
        return LinphoneApplication.corePreferences();
    }

    public static CorePreferences preferences() {
        return getCorePreferences();
    }

    public static CoreContext coreContext() {
        return get();
    }

    public static CoreContext getContextProvider() {
        return get();
    }
}
