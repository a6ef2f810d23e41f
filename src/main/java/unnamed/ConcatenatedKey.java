/*
 * Holds a key as five byte-array parts and rebuilds its encoded form by writing the parts back to
 * back. The parameter set passed to the superclass gives the total output length, so the parts and
 * the parameter set must agree.
 */
package unnamed;

public final class ConcatenatedKey extends ShapeKey {
    public final byte[] firstPart;
    public final byte[] secondPart;
    public final byte[] thirdPart;
    public final byte[] fourthPart;
    public final byte[] fifthPart;

    public ConcatenatedKey(KeyParameterSet parameterSet, byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        super(parameterSet, true);
        this.firstPart = ByteArrayHelper.copyOf(first);
        this.secondPart = ByteArrayHelper.copyOf(second);
        this.thirdPart = ByteArrayHelper.copyOf(third);
        this.fourthPart = ByteArrayHelper.copyOf(fourth);
        this.fifthPart = ByteArrayHelper.copyOf(fifth);
    }

    public final byte[] getEncoded() {
        // The buffer size comes from the parameter set, not from the parts. If the parts together
        // are longer, System.arraycopy throws IndexOutOfBoundsException. If they are shorter, the
        // trailing bytes stay zero.
        byte[] encoded = new byte[((KeyParameterSet) this.parameters).encodedLength];
        byte[] first = this.firstPart;
        System.arraycopy(first, 0, encoded, 0, first.length);
        int secondOffset = first.length;
        byte[] second = this.secondPart;
        System.arraycopy(second, 0, encoded, secondOffset, second.length);
        int thirdOffset = second.length + first.length;
        byte[] third = this.thirdPart;
        System.arraycopy(third, 0, encoded, thirdOffset, third.length);
        // Each offset is the sum of the lengths of all earlier parts. For example, part lengths
        // 32, 32, 64, 16 and 8 give offsets 0, 32, 64, 128 and 144, and need an encodedLength of
        // at least 152.
        int fourthOffset = third.length + first.length + second.length;
        byte[] fourth = this.fourthPart;
        System.arraycopy(fourth, 0, encoded, fourthOffset, fourth.length);
        System.arraycopy(this.fifthPart, 0, encoded, fourth.length + second.length + third.length + first.length, this.fifthPart.length);
        return encoded;
    }
}
