package unnamed;

/** Reads of the core's settings (the core preferences' config) by section and key. */
public final class ConfigAccess {
    private ConfigAccess() {
    }

    public static boolean readBoolean(String section, String key, boolean defaultValue) {
        return EventBus.getCorePreferences().getConfig().getBool(section, key, defaultValue);
    }
}
