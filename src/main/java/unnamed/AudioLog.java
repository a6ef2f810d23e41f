package unnamed;

/**
 * The log tag of the Bluetooth device checks.
 */
public final class AudioLog {
    public static final String tag = "hs0";

    private AudioLog() {
    }
}
