/*
 * Walks an ArrayMapBase's keys and values arrays by position, serving as both the iterator and the
 * one reusable Map.Entry that next returns. next moves index forward; getKey, getValue and
 * setValue read or write the map's arrays at that index. remove calls removeAt, then steps back so
 * that iteration continues.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Iterates an ArrayMapBase's entries by index. It is itself the entry returned by next, valid
 * until the next call to next or remove; setValue writes through.
 */
public final class ArrayMapIterator implements Iterator, Map.Entry {
    public final ArrayMapBase map;
    public int end;
    public int index = -1;
    public boolean entryValid;

    public ArrayMapIterator(ArrayMapBase map) {
        this.map = map;
        // end is the last index to visit. For an empty map it is -1, so hasNext is false from the
        // start because index also begins at -1.
        this.end = map.size - 1;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        index++;
        entryValid = true;
        return this;
    }

    @Override
    public void remove() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        map.removeAt(index);
        // Stepping index and end back by one makes the following next land on the same position
        // again and makes the walk stop one slot earlier.
        index--;
        end--;
        entryValid = false;
    }

    @Override
    public Object getKey() {
        checkValid();
        return map.keys[index];
    }

    @Override
    public Object getValue() {
        checkValid();
        return map.values[index];
    }

    @Override
    public Object setValue(Object value) {
        checkValid();
        Object old = map.values[index];
        map.values[index] = value;
        return old;
    }

    private void checkValid() {
        if (!entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }
}
