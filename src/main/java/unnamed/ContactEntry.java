package unnamed;

/**
 * An entry of a ContactRegistry's back stack.
 */
public final class ContactEntry {
}
