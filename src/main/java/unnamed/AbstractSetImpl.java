/*
 * Gives set subclasses value-based equality and a hash code that is the sum of element hashes, so
 * equal sets hash alike whatever their iteration order. equals compares size and containment after
 * a quick rejection.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractSetImpl extends AbstractCollectionImpl implements Set {
    public static final int DEFAULT_FLAGS = 0;
    public transient ElementList cachedCollection;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two ordered sets with different hashes are never equal, so their elements aren't compared.
        if (!((obj instanceof AbstractSetImpl) && (this instanceof OrderedSet) && (obj instanceof OrderedSet) && obj.hashCode() != hashCode()) && this != obj && (obj instanceof Set)) {
            Set set = (Set) obj;
            try {
                // Equal size plus containsAll means equal; a set that throws NullPointerException
                // or ClassCastException during the check counts as unequal.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Iterator it = iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // The ~~ leaves the value unchanged; int addition wraps on overflow, and null elements
            // add 0.
            i2 = ~~(i2 + (next != null ? next.hashCode() : 0));
        }
        return i2;
    }
}
