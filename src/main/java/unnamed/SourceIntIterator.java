/*
 * Walks an IntSource from index 0 to size() - 1, returning plain ints without boxing.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class SourceIntIterator extends IntIterator {
    public int index;
    public final IntSource source;

    public SourceIntIterator(IntSource intSource) {
        this.source = intSource;
    }

    @Override
    public final boolean hasNext() {
        // size() is read on each call, so the bound follows the source if it changes.
        return this.index < this.source.size();
    }

    @Override
    public final int nextInt() {
        int i2 = this.index;
        this.index = i2 + 1;
        return this.source.get(i2);
    }
}
