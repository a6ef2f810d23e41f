package unnamed;

import java.util.AbstractList;

/**
 * An immutable list view of a collection's elements.
 */
public abstract class ElementList extends AbstractList {
}
