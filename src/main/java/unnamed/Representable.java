package unnamed;

/**
 * Marks an ASN.1 value that can be read fully into memory.
 */
public interface Representable {
}
