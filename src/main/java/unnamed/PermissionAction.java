package unnamed;

/** What to do about a runtime permission: nothing (granted), ask for it, or open the settings. */
public enum PermissionAction {
    NONE,
    REQUEST,
    SETTINGS
}
