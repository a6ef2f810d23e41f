package unnamed;

/**
 * A window layout listener registered on a WindowLayoutListenerHub.
 */
public interface Callback extends LayoutListener {
}
