package org.linphone;

import android.app.Application;

import org.linphone.core.CoreContext;

import unnamed.ApplicationCompanion;

/**
 * The application: it starts the core context every screen reaches through coreContext().
 */
public class LinphoneApplication extends Application {
    public static final ApplicationCompanion Companion = new ApplicationCompanion();
    private static CoreContext coreContext;

    public static CoreContext coreContext() {
        return coreContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        coreContext = new CoreContext(this);
        coreContext.start();
    }
}
