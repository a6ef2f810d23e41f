/*
 * Encodes each attribute once in the constructor and keeps the sorted encodings. writeTo,
 * encodedLength, equality and hashing all work from those bytes, so the attributes are never
 * encoded again.
 */
package unnamed;

import java.util.Arrays;

/**
 * The attributes of a PKCS#8 private key: a SET OF attributes written with the context tag [0]
 * in place of the SET tag, its elements in DER order (sorted by their encodings).
 */
public final class KeyAttributeSet extends AsnPrimitive {
    private final byte[][] encodings;

    public KeyAttributeSet(Asn1Value... attributes) {
        encodings = new byte[attributes.length][];
        for (int i = 0; i < attributes.length; i++) {
            encodings[i] = attributes[i].toASN1Primitive().getEncoded();
        }
        // Compares bytes as unsigned, and a prefix sorts before the longer encoding; e.g. 30 05
        // precedes 30 80, and 30 precedes 30 00.
        Arrays.sort(encodings, (a, b) -> {
            for (int i = 0; i < Math.min(a.length, b.length); i++) {
                if (a[i] != b[i]) {
                    return (a[i] & 0xff) - (b[i] & 0xff);
                }
            }
            return a.length - b.length;
        });
    }

    /**
     * Recomputed on each call, so writeTo and encodedLength always agree on the length.
     */
    private int contentsLength() {
        int total = 0;
        for (byte[] encoding : encodings) {
            total += encoding.length;
        }
        return total;
    }

    @Override
    public void writeTo(ASN1OutputStream out, boolean withTag) {
        // 0xa0 is the constructed, context-specific tag [0].
        out.writeIdentifier(0xa0, withTag);
        out.writeLength(contentsLength());
        for (byte[] encoding : encodings) {
            out.write(encoding, 0, encoding.length);
        }
    }

    @Override
    public boolean needsChunking() {
        return true;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return ASN1OutputStream.getLengthOfEncoding(contentsLength(), withTag);
    }

    @Override
    public boolean asn1Equals(AsnPrimitive other) {
        // Because the encodings are sorted, sets built from the same attributes in any order
        // compare equal.
        return other instanceof KeyAttributeSet && Arrays.deepEquals(encodings, ((KeyAttributeSet) other).encodings);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(encodings);
    }
}
