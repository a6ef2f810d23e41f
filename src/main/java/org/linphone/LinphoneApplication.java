package org.linphone;

import android.app.Application;

import org.linphone.core.CoreContext;
import org.linphone.core.CorePreferences;

import unnamed.ApplicationCompanion;

/**
 * The application: it makes the core preferences and starts the core context every screen
 * reaches through coreContext().
 */
public class LinphoneApplication extends Application {
    /** The companion object, under each name the files read it by. */
    public static final ApplicationCompanion Companion = new ApplicationCompanion();
    public static final ApplicationCompanion companion = Companion, appLogger = Companion, logger = Companion, c = Companion;
    private static CorePreferences corePreferences;
    private static CoreContext coreContext;

    public static CoreContext coreContext() {
        return coreContext;
    }

    public static CorePreferences corePreferences() {
        return corePreferences;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        corePreferences = new CorePreferences(this);
        coreContext = new CoreContext(this, corePreferences.getConfig());
        coreContext.start();
    }
}
