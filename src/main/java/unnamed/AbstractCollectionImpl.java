package unnamed;

import java.util.AbstractCollection;

/**
 * Base of the immutable collections: the mutators inherited from AbstractCollection throw
 * UnsupportedOperationException.
 */
public abstract class AbstractCollectionImpl extends AbstractCollection {
}
