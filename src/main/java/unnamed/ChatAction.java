package unnamed;

/**
 * A component type, looked up through a provider by its key.
 */
public interface ChatAction {
}
