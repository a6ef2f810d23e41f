package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes ASN.1 identifiers, lengths and contents to a stream.
 */
public class ASN1OutputStream {
    private final OutputStream out;

    public ASN1OutputStream(OutputStream out) {
        this.out = out;
    }

    /** Writes one byte. */
    public final void write(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes len bytes of b from off. */
    public final void write(byte[] b, int off, int len) {
        try {
            out.write(b, off, len);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Writes a definite length: short form below 128, else 0x80 + count, then big-endian bytes. */
    public final void writeLength(int length) {
        if (length < 128) {
            write(length);
            return;
        }
        int count = lengthBytes(length);
        write(0x80 | count);
        for (int shift = (count - 1) * 8; shift >= 0; shift -= 8) {
            write(length >> shift);
        }
    }

    /** Writes the identifier byte when withTag is set. */
    public final void writeIdentifier(int identifier, boolean withTag) {
        if (withTag) {
            write(identifier);
        }
    }

    /** Writes each primitive with its identifier. */
    public final void writePrimitives(AsnPrimitive[] primitives) {
        for (AsnPrimitive primitive : primitives) {
            primitive.writeTo(this, true);
        }
    }

    /** The encoded size of a primitive with contentsLength content bytes. */
    public static int getLengthOfEncoding(int contentsLength, boolean withTag) {
        int lengthSize = contentsLength < 128 ? 1 : 1 + lengthBytes(contentsLength);
        return (withTag ? 1 : 0) + lengthSize + contentsLength;
    }

    private static int lengthBytes(int length) {
        int count = 1;
        while ((length >>>= 8) != 0) {
            count++;
        }
        return count;
    }
}
