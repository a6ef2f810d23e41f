package unnamed;

/**
 * What a component factory is given to build from (ActionDispatcher kind 13 ignores it).
 */
public interface FactoryInput {
}
