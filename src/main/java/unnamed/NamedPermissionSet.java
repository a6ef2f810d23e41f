/*
 * Permission whose identity is a set of names, starting with the name given to the constructor.
 * Equality, the hash and the actions string all come from that set.
 */
package unnamed;

import java.security.Permission;
import java.util.HashSet;

public final class NamedPermissionSet extends Permission {
    public final HashSet nameSet;

    public NamedPermissionSet(String name) {
        super(name);
        this.nameSet = new HashSet();
        this.nameSet.add(name);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NamedPermissionSet)) {
            return false;
        }
        NamedPermissionSet other = (NamedPermissionSet) obj;
        return this.nameSet.equals(other.nameSet);
    }

    @Override
    public String getActions() {
        return this.nameSet.toString();
    }

    @Override
    public int hashCode() {
        return this.nameSet.hashCode();
    }

    @Override
    public boolean implies(Permission perm) {
        if (!(perm instanceof NamedPermissionSet)) {
            return false;
        }
        NamedPermissionSet other = (NamedPermissionSet) perm;
        // Implied when the names are equal or this set contains every name in the other set. Any
        // other Permission type is never implied.
        return this.getName().equals(other.getName()) || this.nameSet.containsAll(other.nameSet);
    }
}
