/*
 * BIT STRING whose contents are a leading pad byte followed by data bytes. It is built either
 * directly or by joining child bit strings, and concatenate keeps only the last child's pad byte.
 * writeTo emits a primitive encoding (identifier 3) when there are no children and at most 1000
 * content bytes. Otherwise it emits a constructed, indefinite-length form (identifier 35, then
 * 0x80, then two closing zeros) that holds the children or 1000-byte segments. encodedLength
 * follows the same branches, so the two must change together.
 */
package unnamed;

public final class NestedBitString extends BitString {
    public final BitString[] children;

    public NestedBitString(byte[] bArr, int i) {
        super(bArr, i);
        this.children = null;
    }

    public NestedBitString(BitString[] bitStringArr) {
        super(concatenate(bitStringArr));
        this.children = bitStringArr;
    }

    public static byte[] concatenate(BitString[] bitStringArr) {
        int length = bitStringArr.length;
        // No children gives BitString.EMPTY, and a single child's contents array is returned
        // directly.
        if (length == 0) {
            return BitString.EMPTY;
        }
        if (length == 1) {
            BitString bitString = bitStringArr[0];
            byte[] bArr = bitString.contents;
            return bArr;
        }
        int i = 0;
        // Every child except the last must have a zero pad byte, and each adds its length minus
        // that byte. For example, children of 5, 3 and 4 content bytes give i = 6, so the result
        // is 6 + 4 = 10 bytes.
        for (int i2 = 0; i2 < length - 1; i2++) {
            BitString bitString2 = bitStringArr[i2];
            if (bitString2.contents[0] != 0) {
                CoroutineErrors.fail("only the last nested bitstring can have padding");
                return null;
            }
            byte[] bArr2 = bitString2.contents;
            i += bArr2.length - 1;
        }
        BitString bitString3 = bitStringArr[length - 1];
        byte[] bArr3 = bitString3.contents;
        byte b = bArr3[0];
        byte[] bArr4 = new byte[i + bArr3.length];
        // The result begins with the last child's pad byte, followed by every child's data bytes
        // in order.
        bArr4[0] = b;
        int i3 = 1;
        for (int i4 = 0; i4 < length; i4++) {
            BitString bitString4 = bitStringArr[i4];
            byte[] bArr5 = bitString4.contents;
            int length2 = bitString4.contents.length - 1;
            System.arraycopy(bArr5, 1, bArr4, i3, length2);
            i3 += length2;
        }
        return bArr4;
    }

    @Override
    public final void writeTo(ASN1OutputStream derOutputStream, boolean withTag) {
        if (!needsChunking()) {
            byte[] bArr = this.contents;
            derOutputStream.writeIdentifier(3, withTag);
            derOutputStream.writeLength(bArr.length);
            derOutputStream.write(bArr, 0, bArr.length);
            return;
        }
        byte[] bArr2 = this.contents;
        derOutputStream.writeIdentifier(35, withTag);
        // 0x80 after the constructed identifier selects the indefinite length, which is why two
        // zero bytes close the encoding at the end.
        derOutputStream.write(128);
        BitString[] bitStringArr = this.children;
        if (bitStringArr != null) {
            derOutputStream.writePrimitives(bitStringArr);
        } else if (bArr2.length >= 2) {
            byte b = bArr2[0];
            int length = bArr2.length;
            int i = length - 1;
            // Without children, the data is split into primitive segments of 1000 content bytes
            // each: a zero pad byte plus 999 data bytes. For 2500 data bytes, this writes two full
            // segments and then a final one of 502 data bytes that carries the original pad byte.
            while (i > 999) {
                derOutputStream.write(3);
                derOutputStream.writeLength(1000);
                derOutputStream.write(0);
                int i2 = length - i;
                derOutputStream.write(bArr2, i2, 999);
                i -= 999;
            }
            int i3 = i + 1;
            derOutputStream.write(3);
            derOutputStream.writeLength(i3);
            derOutputStream.write(b);
            derOutputStream.write(bArr2, length - i, i);
        }
        derOutputStream.write(0);
        derOutputStream.write(0);
    }

    @Override
    public final boolean needsChunking() {
        // Chunking applies whenever there are children, however small, or when contents exceed
        // 1000 bytes.
        return this.children != null || this.contents.length > 1000;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        if (!needsChunking()) {
            byte[] bArr = this.contents;
            return ASN1OutputStream.getLengthOfEncoding(bArr.length, withTag);
        }
        // Counts the 0x80 length byte and the two end-of-contents zeros, plus the identifier byte
        // when withTag is set.
        int i = withTag ? 4 : 3;
        BitString[] bitStringArr = this.children;
        if (bitStringArr != null) {
            for (int i2 = 0; i2 < bitStringArr.length; i2++) {
                i += bitStringArr[i2].encodedLength(true);
            }
        } else {
            byte[] bArr2 = this.contents;
            if (bArr2.length >= 2) {
                // Mirrors the loop in writeTo. For 2501 content bytes, (2501 - 2) / 999 = 2 full
                // segments, plus a last segment of 2501 - 1998 = 503 content bytes.
                int length = (bArr2.length - 2) / 999;
                return i + (ASN1OutputStream.getLengthOfEncoding(1000, true) * length) + ASN1OutputStream.getLengthOfEncoding(bArr2.length - (length * 999), true);
            }
        }
        return i;
    }
}
