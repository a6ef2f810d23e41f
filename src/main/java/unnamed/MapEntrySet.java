/*
 * Every operation switches on mode. Modes 1 and 2 run the same code except that the iterator
 * receives 0 or 1. Mode 0 only overrides iterator and size, so AbstractSet's inherited add, clear,
 * contains and remove work through that iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry-set view over one of three map types chosen by mode: 0 is ArrayMapBase, 1 and 2 are
 * SortedArrayMap (two merged copies). Changes write through to that map.
 */
public class MapEntrySet extends AbstractSet {
    /**
     * A mode outside 0 to 2 is treated like 2 by iterator and size, but takes the AbstractSet
     * defaults in add, clear, contains and remove.
     */
    public final byte mode;
    public final Map map;

    public MapEntrySet(Map map, byte mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean add(Object obj) {
        Map backingMap = this.map;
        switch (this.mode) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // An entry whose key already maps to an equal value is rejected. An existing key
                // with a different value still reaches putEntry, and add reports true.
                if (contains(entry)) {
                    return false;
                }
                ((SortedArrayMap) backingMap).putEntry((Comparable) entry.getKey(), entry.getValue());
                return true;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                if (contains(entry2)) {
                    return false;
                }
                ((SortedArrayMap) backingMap).putEntry((Comparable) entry2.getKey(), entry2.getValue());
                return true;
            default:
                // AbstractCollection.add throws UnsupportedOperationException, so mode 0 cannot
                // add.
                return super.add(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public void clear() {
        Map backingMap = this.map;
        switch (this.mode) {
            case 1:
                ((SortedArrayMap) backingMap).clear();
                return;
            case 2:
                ((SortedArrayMap) backingMap).clear();
                return;
            default:
                super.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean contains(Object obj) {
        Map backingMap = this.map;
        switch (this.mode) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // get returns null for a missing key, so an entry with a null value and an absent
                // key counts as contained, because null == null. A non-Map.Entry argument throws
                // ClassCastException.
                Object current = ((SortedArrayMap) backingMap).get(entry.getKey());
                Object value = entry.getValue();
                if (current == value) {
                    return true;
                }
                return current != null && current.equals(value);
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                Object current2 = ((SortedArrayMap) backingMap).get(entry2.getKey());
                Object value2 = entry2.getValue();
                if (current2 == value2) {
                    return true;
                }
                return current2 != null && current2.equals(value2);
            default:
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Set
    public Iterator iterator() {
        Map backingMap = this.map;
        switch (this.mode) {
            case 0:
                // Mode 0's inherited contains, remove and clear all rely on this iterator.
                return new ArrayMapIterator((ArrayMapBase) backingMap);
            case 1:
                return new MapEntryIterator((SortedArrayMap) backingMap, (byte) 0);
            default:
                return new MapEntryIterator((SortedArrayMap) backingMap, (byte) 1);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public boolean remove(Object obj) {
        Map backingMap = this.map;
        switch (this.mode) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // Removes only when the stored value matches the entry's value. A matching key
                // with a different value leaves the map unchanged and returns false.
                if (!contains(entry)) {
                    return false;
                }
                ((SortedArrayMap) backingMap).remove(entry.getKey());
                return true;
            case 2:
                Map.Entry entry2 = (Map.Entry) obj;
                if (!contains(entry2)) {
                    return false;
                }
                ((SortedArrayMap) backingMap).remove(entry2.getKey());
                return true;
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        Map backingMap = this.map;
        switch (this.mode) {
            case 0:
                // Mode 0 reads the map's size field directly rather than calling a method.
                return ((ArrayMapBase) backingMap).size;
            case 1:
                return ((SortedArrayMap) backingMap).size();
            default:
                return ((SortedArrayMap) backingMap).size();
        }
    }
}
