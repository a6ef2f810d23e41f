package unnamed;

/**
 * A callback bound to the ActionModeHost whose action mode it serves.
 */
public class ModeCallbackHolder {
    public final ActionModeHost host;

    public ModeCallbackHolder(ActionModeHost host) {
        this.host = host;
    }
}
