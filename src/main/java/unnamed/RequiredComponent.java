package unnamed;

/**
 * The component an app entry publishes its events through.
 */
public interface RequiredComponent {
}
