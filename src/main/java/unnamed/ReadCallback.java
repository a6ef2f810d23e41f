package unnamed;

/**
 * Receives the outcome of a ByteReader's reads.
 */
public interface ReadCallback {
}
