/*
 * Builds and holds the content octets of an ASN.1 OBJECT IDENTIFIER and writes them after
 * universal tag 6 and their length. The dotted constructor turns each arc into base-128 groups
 * through writeArc; equality and hashing go by these octets alone.
 */
package unnamed;

import java.math.BigInteger;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * An ASN.1 OBJECT IDENTIFIER; bytes holds its encoded arcs (base 128, high bit marks more).
 */
public final class ObjectIdentifier extends AsnPrimitive {
    public final byte[] bytes;

    /**
     * Keeps the caller's array itself, so later changes to it show in the encoding, equality and
     * hash.
     */
    ObjectIdentifier(byte[] bytes) {
        this.bytes = bytes;
    }

    /** From the dotted form, e.g. "1.2.840.113549": the first two arcs share one number. */
    public ObjectIdentifier(String dotted) {
        // Needs at least two arcs, or arcs[1] throws ArrayIndexOutOfBoundsException; "1.2.840"
        // gives 1*40+2 = 42 (0x2A), then 840 as 0x86 0x48.
        String[] arcs = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeArc(out, new BigInteger(arcs[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(arcs[1])));
        for (int i = 2; i < arcs.length; i++) {
            writeArc(out, new BigInteger(arcs[i]));
        }
        this.bytes = out.toByteArray();
    }

    private static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
        // At least one group, so zero writes a single 0x00; 113549 has 17 bits, so (17+6)/7 = 3
        // groups, written as 0x86 0xF7 0x0D.
        int groups = Math.max(1, (arc.bitLength() + 6) / 7);
        for (int i = groups - 1; i >= 0; i--) {
            int group = arc.shiftRight(7 * i).intValue() & 0x7f;
            out.write(i > 0 ? group | 0x80 : group);
        }
    }

    @Override
    public void writeTo(ASN1OutputStream out, boolean withTag) {
        out.writeIdentifier(6, withTag);
        out.writeLength(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    @Override
    public boolean needsChunking() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return ASN1OutputStream.getLengthOfEncoding(bytes.length, withTag);
    }

    @Override
    public boolean asn1Equals(AsnPrimitive other) {
        return other instanceof ObjectIdentifier && Arrays.equals(bytes, ((ObjectIdentifier) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
