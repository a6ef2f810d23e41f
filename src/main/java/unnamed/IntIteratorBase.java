package unnamed;

/**
 * An iterator over primitive ints; next() boxes the value from nextInt().
 */
public abstract class IntIteratorBase extends kotlin.collections.IntIterator {
}
