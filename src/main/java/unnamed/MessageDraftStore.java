package unnamed;

/**
 * Helpers for the one-shot events view models publish and for building texts.
 */
public final class MessageDraftStore {
    private MessageDraftStore() {
    }

    /** The message followed by the exception, e.g. "Can't init: java.lang.SecurityException: denied". */
    public static String withError(String message, Exception e) {
        return message + e;
    }

    /** Publishes the value as a one-shot event, from any thread. */
    public static void postEvent(Object value, ObservableValue target) {
        target.postValue(new ConsumableEvent(value));
    }

    /** Appends the four values in order. */
    public static void appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        builder.append(a).append(b).append(c).append(d);
    }

    /** Writes a boolean to the app's settings (the core preferences' config). */
    public static void setBool(String section, String key, boolean value) {
        EventBus.getCorePreferences().getConfig().setBool(section, key, value);
    }

    /** Publishes the value as a one-shot event, on the main thread (a picked emoji for the input). */
    public static void setEvent(Object value, ObservableValue target) {
        target.setValue(new ConsumableEvent(value));
    }

    /**
     * Keeps a contact filter state under its name (CompletionCallback kind 7). No caller builds kind 7
     * and nothing reads a saved state, so what it keeps can't be told: reaching it is an error.
     */
    public static void save(String name, Object state) {
        throw new UnsupportedOperationException("No caller builds CompletionCallback kind 7");
    }
}
