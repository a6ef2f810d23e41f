package unnamed;

/**
 * A binding that handles the clicks of its ClickHandlers, each told apart by its source id.
 */
public interface BindingHost {
    void handleCallback(int sourceId);
}
