/*
 * Immutable two-value holder. Equality is null-tolerant through ObjectEquality.equal, the hash is
 * 31 × hash(first) + hash(second) with null counting as 0, and the text form is "(first, second)".
 */
package unnamed;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) o;
        if (!ObjectEquality.equal(this.first, p.first)) {
            return false;
        }
        return ObjectEquality.equal(this.second, p.second);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (this.first == null) {
            i = 0;
        } else {
            i = this.first.hashCode();
        }
        // Order matters: hashes 1 and 2 give 33, while swapping them gives 64.
        int i2 = i * 31;
        i = 0;
        if (this.second != null) {
            i = this.second.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null member as "null".
        return "(" + this.first + ", " + this.second + ")";
    }
}
