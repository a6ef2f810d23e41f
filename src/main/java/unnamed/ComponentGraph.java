/*
 * Builds one memoizing supplier per spec and shares it among every key the spec provides, so any
 * of those keys yields the same instance; every lookup only reads the providers map the
 * constructor fills.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Holds an app entry's components. Each is created once, on first request, by its spec's factory.
 */
public final class ComponentGraph implements ComponentLookup {
    private final Map<QualifiedKey, Supplier> providers = new HashMap<>();
    private final Map<ComponentSpec, Object> instances = new HashMap<>();

    public ComponentGraph(List<ComponentSpec> specs) {
        for (ComponentSpec spec : specs) {
            Supplier factory = new ComponentFactory(this, spec, (byte) 0);
            // The check and the creation run under the instances lock, so concurrent first
            // requests make one instance; the monitor is reentrant, so a factory may request its
            // dependencies.
            Supplier once = () -> {
                synchronized (instances) {
                    if (!instances.containsKey(spec)) {
                        instances.put(spec, factory.get());
                    }
                    return instances.get(spec);
                }
            };
            // A key listed by a later spec replaces an earlier spec's provider.
            for (QualifiedKey key : spec.provides) {
                providers.put(key, once);
            }
        }
    }

    @Override
    public Object get(Class<?> type) {
        return getQualified(QualifiedKey.of(type));
    }

    @Override
    public Supplier getProvider(QualifiedKey key) {
        return providers.get(key);
    }

    @Override
    public Supplier getDeferred(Class<?> type) {
        Supplier provider = providers.get(QualifiedKey.of(type));
        // An unknown type gives a supplier of null rather than null, unlike getProvider.
        return provider != null ? provider : () -> null;
    }

    @Override
    public Object getQualified(QualifiedKey key) {
        Supplier provider = providers.get(key);
        return provider == null ? null : provider.get();
    }
}
