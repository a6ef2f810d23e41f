/*
 * Keeps a sorted map as a bounded sorted array list plus an overflow TreeMap: putEntry spills the
 * array's largest entry into the tree when a smaller key needs room, and removeArrayEntryAt pulls
 * the tree's smallest entry back, so array keys stay below overflow keys. Lookups binary-search
 * the array first and fall back to the tree. Every mutator, including Entry.setValue, calls
 * checkMutable first, so makeImmutable freezes the whole map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first maxArraySize entries in a sorted array list and the rest in
 * an overflow tree map. Once made immutable, every change throws UnsupportedOperationException.
 */
public class SortedArrayMap extends AbstractMap {
    public final int maxArraySize;
    public final List entryList = new ArrayList();
    public final TreeMap overflowEntries = new TreeMap();
    public boolean isImmutable;

    public SortedArrayMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public final void makeImmutable() {
        isImmutable = true;
    }

    public final void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int size() {
        return entryList.size() + overflowEntries.size();
    }

    @Override
    public Object get(Object key) {
        // A negative index means the key is not in the array, so the tree is asked; a key that is
        // not Comparable fails the cast with ClassCastException.
        int index = binarySearch((Comparable) key);
        return index >= 0 ? ((Entry) entryList.get(index)).value : overflowEntries.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    /** Puts into the array while it has room below maxArraySize; its last entry spills over. */
    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            // An existing array key keeps its slot; only the value is replaced, and the old value
            // is returned.
            return ((Entry) entryList.get(index)).setValue(value);
        }
        int insertionPoint = -(index + 1);
        // A key that would land at or past the array's end goes to the tree, whose put returns the
        // previous value or null.
        if (insertionPoint >= maxArraySize) {
            return overflowEntries.put(key, value);
        }
        // With maxArraySize 2 and array [a, c], putting b gives insertion point 1, c moves to the
        // tree, and the array becomes [a, b].
        if (entryList.size() == maxArraySize) {
            Entry last = (Entry) entryList.remove(maxArraySize - 1);
            overflowEntries.put(last.key, last.value);
        }
        entryList.add(insertionPoint, new Entry(key, value));
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = binarySearch((Comparable) key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        // When nothing has overflowed, the tree lookup is skipped.
        return overflowEntries.isEmpty() ? null : overflowEntries.remove(key);
    }

    /** Removes an array entry and moves the smallest overflow entry into the array. */
    public final Object removeArrayEntryAt(int index) {
        checkMutable();
        Object removed = ((Entry) entryList.remove(index)).value;
        if (!overflowEntries.isEmpty()) {
            Iterator it = overflowEntries.entrySet().iterator();
            // The tree's iterator yields keys in ascending order, so this is the smallest overflow
            // key, and appending it at the array's end keeps the array sorted.
            Map.Entry first = (Map.Entry) it.next();
            entryList.add(new Entry((Comparable) first.getKey(), first.getValue()));
            it.remove();
        }
        return removed;
    }

    @Override
    public void clear() {
        checkMutable();
        entryList.clear();
        overflowEntries.clear();
    }

    @Override
    public Set entrySet() {
        return new MapEntrySet(this, (byte) 1);
    }

    /** Index of key in the array, or -(insertion point + 1) when absent. */
    private int binarySearch(Comparable key) {
        int left = 0;
        int right = entryList.size() - 1;
        while (left <= right) {
            // The unsigned shift keeps the midpoint correct even when left + right exceeds
            // Integer.MAX_VALUE.
            int mid = (left + right) >>> 1;
            int cmp = key.compareTo(((Entry) entryList.get(mid)).key);
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        // Writing insertion point p as -(p + 1) keeps it negative even when p is 0, and putEntry
        // decodes it back.
        return -(left + 1);
    }

    /** An array entry; setValue writes through and respects immutability. */
    final class Entry implements Map.Entry {
        final Comparable key;
        Object value;

        Entry(Comparable key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object newValue) {
            checkMutable();
            Object old = value;
            value = newValue;
            return old;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry other = (Map.Entry) o;
            return java.util.Objects.equals(key, other.getKey()) && java.util.Objects.equals(value, other.getValue());
        }

        @Override
        public int hashCode() {
            // Follows the Map.Entry contract (key hash XOR value hash, 0 for null), so these
            // entries match entries of other maps.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
