/*
 * Immutable pair of matched text and its IntRange. Equality, hashing and toString all cover both
 * parts.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MatchGroup)) {
                return false;
            }
            MatchGroup other = (MatchGroup) obj;
            // A null value throws NullPointerException here, because the constructor accepts null
            // without checking.
            return this.value.equals(other.value) && this.range.equals(other.range);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equals 31 × value.hashCode() + range.hashCode(), so groups that are equal under equals
        // also hash the same.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
