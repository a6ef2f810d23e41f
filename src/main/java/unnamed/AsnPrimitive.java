package unnamed;

/**
 * An ASN.1 value in its encodable form: it writes itself, knows its encoded size, and compares by
 * content. Also reads DER input back into primitives.
 */
public abstract class AsnPrimitive extends AsnObject {
    /** Writes the encoding, with the identifier byte when withTag is set. */
    public abstract void writeTo(ASN1OutputStream out, boolean withTag);

    /** Whether the encoding uses the constructed form. */
    public abstract boolean needsChunking();

    /** The encoded size, counting the identifier byte when withTag is set. */
    public abstract int encodedLength(boolean withTag);

    public abstract boolean asn1Equals(AsnPrimitive other);

    @Override
    public abstract int hashCode();

    @Override
    public final AsnPrimitive toASN1Primitive() {
        return this;
    }

    /**
     * Null for null; the primitive form of an ASN.1 value; a byte array is decoded as DER.
     */
    public static AsnPrimitive of(Object obj) {
        if (obj == null || obj instanceof AsnPrimitive) {
            return (AsnPrimitive) obj;
        }
        if (obj instanceof Asn1Value) {
            return ((Asn1Value) obj).toASN1Primitive();
        }
        if (obj instanceof byte[]) {
            return fromByteArray((byte[]) obj);
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /** Decodes the first DER object in data. */
    public static AsnPrimitive fromByteArray(byte[] data) {
        return read(data, new int[] {0}, data.length);
    }

    private static AsnPrimitive read(byte[] data, int[] pos, int end) {
        if (pos[0] + 2 > end) {
            throw new IllegalArgumentException("truncated DER object");
        }
        int tag = data[pos[0]++] & 0xff;
        int length = data[pos[0]++] & 0xff;
        if (length > 127) {
            int count = length & 0x7f;
            if (count == 0 || count > 4 || pos[0] + count > end) {
                throw new IllegalArgumentException("invalid DER length");
            }
            length = 0;
            for (int i = 0; i < count; i++) {
                length = (length << 8) | (data[pos[0]++] & 0xff);
            }
        }
        if (length < 0 || pos[0] + length > end) {
            throw new IllegalArgumentException("truncated DER object");
        }
        int start = pos[0];
        pos[0] += length;
        byte[] contents = java.util.Arrays.copyOfRange(data, start, start + length);
        switch (tag) {
            case 0x02:
                return new AsnInteger(contents);
            case 0x03:
                return new BitElement(contents);
            case 0x04:
                return new DerOctets(contents);
            case 0x05:
                return Asn1Null.INSTANCE;
            case 0x06:
                return new ObjectIdentifier(contents);
            case 0x30:
                AsnVector elements = new AsnVector((byte) 0);
                int[] inner = {start};
                while (inner[0] < start + length) {
                    elements.add(read(data, inner, start + length));
                }
                return new DerSequenceObject(elements);
            default:
                throw new IllegalArgumentException("unknown tag " + tag + " encountered");
        }
    }
}
