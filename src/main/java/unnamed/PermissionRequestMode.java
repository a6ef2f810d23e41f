package unnamed;

/**
 * How a runtime permission is to be got: already granted, asked in the system dialog, or only
 * from the app's settings. The login screen switches on the ordinals, so the order is fixed.
 */
public enum PermissionRequestMode {
    NONE,
    REQUEST,
    SETTINGS
}
