/*
 * Iterates a SortedArrayMap's entries: first the array-backed entryList by index, then the
 * overflowEntries map through its entry-set iterator, which is created on first need. remove
 * deletes from whichever part the last returned entry came from.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public final AbstractMap map;
    // 0 and any other value both iterate a SortedArrayMap (two merged copies)
    public final byte kind;
    /**
     * Position of the last entry returned, starting at -1. Past the array it keeps growing while
     * entries come from the overflow iterator.
     */
    public int index;
    public Iterator overflowIterator;
    /**
     * Set by next and cleared by remove, so calling remove twice in a row fails.
     */
    public boolean nextCalled;

    public MapEntryIterator(AbstractMap abstractMap, byte b2) {
        this.kind = b2;
        this.map = abstractMap;
        this.index = -1;
    }

    public final Iterator entryIterator() {
        int i2 = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i2) {
            case 0:
                // The iterator is cached so later calls continue the same traversal instead of
                // restarting it.
                Iterator it2 = this.overflowIterator;
                if (it2 != null) {
                    return it2;
                }
                Iterator it3 = ((SortedArrayMap) abstractMap).overflowEntries.entrySet().iterator();
                this.overflowIterator = it3;
                return it3;
            default:
                Iterator it4 = this.overflowIterator;
                if (it4 != null) {
                    return it4;
                }
                Iterator it5 = ((SortedArrayMap) abstractMap).overflowEntries.entrySet().iterator();
                this.overflowIterator = it5;
                return it5;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i2 = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i2) {
            case 0:
                int i3 = this.index + 1;
                SortedArrayMap sortedMap = (SortedArrayMap) abstractMap;
                // The overflow map is checked only when the array has no next entry. An empty
                // overflow map avoids creating its iterator.
                if (i3 < sortedMap.entryList.size() || !sortedMap.overflowEntries.isEmpty() && entryIterator().hasNext()) {
                    return true;
                }
                return false;
            default:
                int i4 = this.index + 1;
                SortedArrayMap packedMap = (SortedArrayMap) abstractMap;
                if (i4 < packedMap.entryList.size() || !packedMap.overflowEntries.isEmpty() && entryIterator().hasNext()) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i2 = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i2) {
            case 0:
                this.nextCalled = true;
                int i3 = this.index + 1;
                this.index = i3;
                SortedArrayMap sortedMap = (SortedArrayMap) abstractMap;
                // For example, with 2 array entries, the first two calls return entryList[0] and
                // [1]. The third sets index to 2 and takes from the overflow iterator.
                return i3 < sortedMap.entryList.size() ? (Map.Entry) sortedMap.entryList.get(this.index) : (Map.Entry) entryIterator().next();
            default:
                this.nextCalled = true;
                int i4 = this.index + 1;
                this.index = i4;
                SortedArrayMap packedMap = (SortedArrayMap) abstractMap;
                return i4 < packedMap.entryList.size() ? (Map.Entry) packedMap.entryList.get(this.index) : (Map.Entry) entryIterator().next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i2 = this.kind;
        AbstractMap abstractMap = this.map;
        switch (i2) {
            case 0:
                SortedArrayMap sortedMap = (SortedArrayMap) abstractMap;
                if (this.nextCalled) {
                    this.nextCalled = false;
                    sortedMap.checkMutable();
                    int i3 = this.index;
                    // For an array entry, index is decremented before removal, so the next call to
                    // next reads the same position again.
                    if (i3 < sortedMap.entryList.size()) {
                        int i4 = this.index;
                        this.index = i4 - 1;
                        sortedMap.removeArrayEntryAt(i4);
                        return;
                    }
                    // Otherwise the last entry came from the overflow map, and its iterator
                    // removes it.
                    entryIterator().remove();
                    return;
                }
                // remove without a preceding next reports an illegal state.
                Failures.illegalState("remove() was called before next()");
                return;
            default:
                SortedArrayMap packedMap = (SortedArrayMap) abstractMap;
                if (this.nextCalled) {
                    this.nextCalled = false;
                    packedMap.checkMutable();
                    int i5 = this.index;
                    if (i5 < packedMap.entryList.size()) {
                        int i6 = this.index;
                        this.index = i6 - 1;
                        packedMap.removeArrayEntryAt(i6);
                        return;
                    }
                    entryIterator().remove();
                    return;
                }
                Failures.illegalState("remove() was called before next()");
                return;
        }
    }
}
