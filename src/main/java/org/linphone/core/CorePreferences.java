package org.linphone.core;

import android.content.Context;

import java.io.File;

/**
 * The app's settings: the config file the core is made with, in the app's files folder.
 */
public final class CorePreferences {
    public final Context context;
    private final Config config;

    public CorePreferences(Context context) {
        this.context = context;
        String path = new File(context.getFilesDir(), ".linphonerc").getAbsolutePath();
        config = Factory.instance().createConfigWithFactory(path, null);
    }

    public Config getConfig() {
        return config;
    }

    /** Whether the next start is the first one, which shows the welcome screen ([app] first_6.0_launch). */
    public void setFirstStart(boolean firstStart) {
        config.setBool("app", "first_6.0_launch", firstStart);
    }

    /** The XML file of default values the account login loads into the core before it adds an account. */
    public String defaultValuesPath() {
        return context.getFilesDir().getAbsolutePath() + "/assistant_default_values";
    }

    /** The SIP domain the account login offers and falls back to ([assistant] domain), empty unless provisioned. */
    public String getDefaultDomain() {
        return config.getString("assistant", "domain", "");
    }

    /** The name of the app's main colour ([ui] theme_main_color), orange unless provisioned. */
    public String getMainColor() {
        return config.getString("ui", "theme_main_color", "orange");
    }
}
