package unnamed;

/**
 * A BIT STRING in DER form (tag 3, primitive).
 */
public final class BitElement extends BitString {
    public BitElement(byte[] data, int padBits) {
        super(data, padBits);
    }

    BitElement(byte[] contents) {
        super(contents);
    }
}
