/*
 * Steps through four kinds of source with one shared cursor; hasNext compares index to the
 * source's size, and next reads at index and then advances it. Only the ViewGroup kind supports
 * remove, which steps the cursor back by one so that no child is skipped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * kind selects the source: 0 a Kotlin AbstractList, 1 array, 2 an Adapter, anything else a ViewGroup's
 * children.
 */
public class MultiIterator implements Iterator, KMappedMarker {
    /**
     * Position of the next element; it starts at 0 and grows by one for each successful next.
     */
    public int index;
    public final byte kind;
    public final Object source;

    public MultiIterator(Object container, byte kind) {
        this.kind = kind;
        this.source = container;
    }

    @Override
    public final boolean hasNext() {
        boolean hasNext;
        switch (kind) {
            case 0:
                hasNext = index < ((AbstractList) source).getSize();
                return hasNext;
            case 1:
                hasNext = index < ((Object[]) source).length;
                return hasNext;
            case 2:
                hasNext = index < ((Adapter) source).getCount();
                return hasNext;
            default:
                hasNext = index < ((ViewGroup) source).getChildCount();
                return hasNext;
        }
    }

    @Override
    public final Object next() {
        View result;
        switch (kind) {
            case 0:
                // Out of range, the helper reports a missing element; the null return is only
                // reached if it does not throw.
                if (hasNext()) {
                    return ((AbstractList) source).get(index++);
                }
                else {
                    IterationErrors.throwNoSuchElement();
                    return null;
                }
            case 1:
                try {
                    // index++ is evaluated before the array access, so an out-of-range read has
                    // already advanced index; the catch undoes that before raising
                    // NoSuchElementException.
                    return ((Object[]) source)[index++];
                }
                catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            case 2:
                // No bound check is made before asking the adapter for the item.
                return ((Adapter) source).getItem(index++);
            default:
                result = ((ViewGroup) source).getChildAt(index++);
                // getChildAt returns null for a position outside the children, which is reported
                // as IndexOutOfBoundsException after index has already advanced.
                if (result == null) {
                    throw new IndexOutOfBoundsException();
                }
                return result;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // After next returned child 2, index is 3; remove sets it to 2 and deletes child
                // 2, so the old child 3 shifts into slot 2 and comes back from the following next.
                int i = index - 1;
                index = i;
                ((ViewGroup) source).removeViewAt(i);
        }
    }
}
