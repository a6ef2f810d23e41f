package unnamed;

import java.util.function.Supplier;

/**
 * Gives a component factory the components it depends on.
 */
public interface ComponentLookup {
    /** Returns the component of this type, or null if there is none. */
    Object get(Class<?> type);

    /** Returns a provider of the component, or null if there is none. */
    Supplier getProvider(QualifiedKey key);

    /** Returns a provider that yields the component, or null when there is none. */
    Supplier getDeferred(Class<?> type);

    /** Returns the component under this key, or null if there is none. */
    Object getQualified(QualifiedKey key);
}
