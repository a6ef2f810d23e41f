package unnamed;

/**
 * Something with a binary encoding.
 */
public interface BinaryEncodable {
}
