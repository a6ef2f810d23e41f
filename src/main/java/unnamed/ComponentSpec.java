package unnamed;

import java.util.Set;

/**
 * Declares a component: the keys it is provided under, the keys it may depend on, and its factory.
 */
public final class ComponentSpec {
    public final Set<QualifiedKey> provides;
    public final Set<QualifiedKey> dependencies;
    public final ComponentCreator factory;

    public ComponentSpec(Set<QualifiedKey> provides, Set<QualifiedKey> dependencies, ComponentCreator factory) {
        this.provides = provides;
        this.dependencies = dependencies;
        this.factory = factory;
    }
}
