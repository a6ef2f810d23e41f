/*
 * Serves as a lookup key for components: two keys match only when both type and qualifier match,
 * and a null qualifier matches only another null.
 */
package unnamed;

import java.util.Objects;

/**
 * Names a component by its type and, optionally, a qualifier annotation (two executors told apart
 * by their qualifiers, say).
 */
public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedKey of(Class<?> type) {
        return new QualifiedKey(null, type);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QualifiedKey)) {
            return false;
        }
        QualifiedKey key = (QualifiedKey) other;
        // type must be non-null, while the qualifier goes through Objects.equals because
        // unqualified keys carry null.
        return type.equals(key.type) && Objects.equals(qualifier, key.qualifier);
    }

    @Override
    public int hashCode() {
        // Uses both parts as equals does, so equal keys hash equal; a null qualifier adds 0.
        return type.hashCode() * 31 + Objects.hashCode(qualifier);
    }

    @Override
    public String toString() {
        return qualifier == null ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
