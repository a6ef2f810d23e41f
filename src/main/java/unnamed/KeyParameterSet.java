package unnamed;

/**
 * A parameter set that fixes the size of an encoded private key.
 */
public final class KeyParameterSet {
    public final int encodedLength;

    public KeyParameterSet(int encodedLength) {
        this.encodedLength = encodedLength;
    }
}
