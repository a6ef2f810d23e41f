/*
 * Wraps a ComponentLookup so that each request is first checked against the spec's declared
 * dependencies. An undeclared key throws IllegalArgumentException; a declared one goes to the
 * delegate.
 */
package unnamed;

import java.util.function.Supplier;

/**
 * The lookup a component's factory gets: it reaches only the dependencies the component declares.
 */
public final class RestrictedContainer implements ComponentLookup {
    private final ComponentSpec spec;
    private final ComponentLookup delegate;

    public RestrictedContainer(ComponentSpec spec, ComponentLookup delegate) {
        this.spec = spec;
        this.delegate = delegate;
    }

    private void checkDeclared(QualifiedKey key) {
        if (!spec.dependencies.contains(key)) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + key + ".");
        }
    }

    @Override
    public Object get(Class<?> type) {
        // A plain type becomes a key with a null qualifier, so it passes only when the spec lists
        // the bare type.
        return getQualified(QualifiedKey.of(type));
    }

    @Override
    public Supplier getProvider(QualifiedKey key) {
        checkDeclared(key);
        return delegate.getProvider(key);
    }

    @Override
    public Supplier getDeferred(Class<?> type) {
        // Checked as an unqualified key, while the delegate is handed the raw type.
        checkDeclared(QualifiedKey.of(type));
        return delegate.getDeferred(type);
    }

    @Override
    public Object getQualified(QualifiedKey key) {
        checkDeclared(key);
        return delegate.getQualified(key);
    }
}
