package unnamed;

/**
 * Creates a component from the components it depends on.
 */
public interface ComponentCreator {
    Object create(ComponentLookup lookup);
}
