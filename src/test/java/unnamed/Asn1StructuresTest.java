/*
 * Checks the project's ASN.1 types against DER built with BouncyCastle. Each structure is decoded
 * from BouncyCastle-encoded bytes and re-encoded, and its size and shape checks are confirmed
 * through their exception messages. The bytes helper gives deterministic test data, and der wraps
 * elements in a DER SEQUENCE. The rest covers key and parameter types: equality and hashing,
 * attribute encoding, fixed-length key layout, parameter-set lengths, and defensive copying of a
 * nonce.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.BERBitString;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.internal.asn1.cms.GCMParameters;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.junit.Test;

/**
 * The ASN.1 structures against DER bytes written by BouncyCastle, and the key and parameter types.
 */
public class Asn1StructuresTest {
    private static byte[] bytes(int length, int seed) {
        // Each byte is seed + 7*i cut to 8 bits, so bytes(3, 1) is {1, 8, 15}. Different seeds
        // give distinguishable arrays of equal length.
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (seed + i * 7);
        }
        return out;
    }

    private static byte[] der(ASN1Encodable... elements) throws Exception {
        return new DERSequence(elements).getEncoded();
    }

    @Test
    public void sm9SignatureDecodesAndReencodesBouncyCastleDer() throws Exception {
        byte[] h = bytes(32, 1);
        byte[] s = bytes(65, 2);
        // h is a 32-byte OCTET STRING, and s is a 65-byte BIT STRING with no pad bits.
        byte[] encoded = der(new DEROctetString(h), new DERBitString(s));

        Sm9Signature signature = Sm9Signature.getInstance(encoded);

        assertArrayEquals(h, signature.h);
        assertArrayEquals(s, signature.s);
        // Re-encoding gives the same bytes back, so decoding keeps every field.
        assertArrayEquals(encoded, signature.getEncoded());
        // A null input gives a null result, not an exception.
        assertNull(Sm9Signature.getInstance(null));
    }

    @Test
    public void sm9SignatureRejectsBadShapes() throws Exception {
        IllegalArgumentException size = assertThrows(IllegalArgumentException.class,
                () -> Sm9Signature.getInstance(der(new DEROctetString(bytes(32, 1)))));
        assertEquals("Bad sequence size: 1", size.getMessage());
        // DERBitString(data, 3) declares 3 unused bits, so S is not a whole number of bytes and is
        // refused.
        IllegalArgumentException pad = assertThrows(IllegalArgumentException.class,
                () -> Sm9Signature.getInstance(der(new DEROctetString(bytes(32, 1)), new DERBitString(bytes(65, 2), 3))));
        assertEquals("SM9 signature S must be an octet-aligned BIT STRING", pad.getMessage());
        // Only the length of h differs from the valid case: 31 bytes instead of 32.
        IllegalArgumentException h = assertThrows(IllegalArgumentException.class,
                () -> Sm9Signature.getInstance(der(new DEROctetString(bytes(31, 1)), new DERBitString(bytes(65, 2)))));
        assertEquals("SM9 signature h must be 32 bytes", h.getMessage());
    }

    @Test
    public void sm9CiphertextRoundTripAndTypeChecks() throws Exception {
        byte[] c1 = bytes(65, 3);
        byte[] c3 = bytes(32, 4);
        // Field order is type INTEGER, c1 as BIT STRING, c3 as OCTET STRING, then c2 as OCTET
        // STRING, which may be empty.
        byte[] encoded = der(new ASN1Integer(4), new DERBitString(c1), new DEROctetString(c3), new DEROctetString(new byte[0]));

        Sm9Ciphertext ciphertext = Sm9Ciphertext.getInstance(encoded);

        assertEquals(4, ciphertext.encryptionType);
        assertArrayEquals(c1, ciphertext.c1);
        assertArrayEquals(c3, ciphertext.c3);
        assertEquals(0, ciphertext.c2.length);
        assertArrayEquals(encoded, ciphertext.getEncoded());
        // The constructor takes (type, c1, c3, c2), and its encoding equals the parsed one.
        assertArrayEquals(encoded, new Sm9Ciphertext(4, c1, c3, new byte[0]).getEncoded());

        // Type 3 is refused while type 4 is accepted.
        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class, () -> Sm9Ciphertext.getInstance(
                der(new ASN1Integer(3), new DERBitString(c1), new DEROctetString(c3), new DEROctetString(new byte[0]))));
        assertEquals("unknown SM9 encryption type", unknown.getMessage());
        // This call has both a 64-byte c1 and a null c2. The assertion alone does not show which
        // of them is refused.
        assertThrows(IllegalArgumentException.class, () -> new Sm9Ciphertext(0, bytes(64, 3), c3, null));
    }

    @Test
    public void aeadParametersMatchGcmParametersAndCheckIcvLength() throws Exception {
        byte[] nonce = bytes(12, 5);
        // A 12-byte ICV is the default and is left out of the encoding; other lengths are written.
        assertArrayEquals(new GCMParameters(nonce, 12).getEncoded(), new AeadParameters(nonce, 12).getEncoded());
        byte[] withIcv = new GCMParameters(nonce, 16).getEncoded();
        assertArrayEquals(withIcv, new AeadParameters(nonce, 16).getEncoded());

        // Decoding the 16-byte-ICV encoding recovers both the nonce and the ICV length.
        AeadParameters decoded = AeadParameters.getInstance(withIcv);
        assertArrayEquals(nonce, decoded.data);
        assertEquals(16, decoded.icvLength);
        // A sequence holding only the nonce decodes with the default ICV length of 12.
        assertEquals(12, AeadParameters.getInstance(der(new DEROctetString(nonce))).icvLength);

        assertEquals("Invalid ICV length: 7",
                assertThrows(IllegalArgumentException.class, () -> new AeadParameters(nonce, 7)).getMessage());
        // Lengths 7 and 18 are refused, and 12 and 16 are accepted.
        assertThrows(IllegalArgumentException.class, () -> new AeadParameters(nonce, 18));
        assertEquals("Bad sequence size: 3", assertThrows(IllegalArgumentException.class, () -> AeadParameters.getInstance(
                der(new DEROctetString(nonce), new ASN1Integer(8), new ASN1Integer(8)))).getMessage());
    }

    @Test
    public void keyTupleRoundTripAndNullParameterEquality() throws Exception {
        ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier("1.2.840.113549.1.1.1");
        // The three encodings share the same key bytes. They differ only in explicit-NULL versus
        // absent algorithm parameters and in the final flags INTEGER, 300 versus 301.
        byte[] withNull = der(new AlgorithmIdentifier(oid, DERNull.INSTANCE), new DEROctetString(bytes(4, 1)),
                new DEROctetString(bytes(6, 2)), new ASN1Integer(300));
        byte[] absent = der(new AlgorithmIdentifier(oid), new DEROctetString(bytes(4, 1)),
                new DEROctetString(bytes(6, 2)), new ASN1Integer(300));
        byte[] otherFlags = der(new AlgorithmIdentifier(oid), new DEROctetString(bytes(4, 1)),
                new DEROctetString(bytes(6, 2)), new ASN1Integer(301));

        KeyTuple tuple = KeyTuple.getInstance(AsnPrimitive.fromByteArray(withNull));

        // Re-encoding keeps the explicit NULL, even though equality ignores it.
        assertArrayEquals(withNull, tuple.getEncoded());
        assertTrue(tuple.flags.hasValue(300));
        // Absent parameters and an explicit NULL count as the same key tuple, and hash alike.
        KeyTuple withoutParameters = KeyTuple.getInstance(AsnPrimitive.fromByteArray(absent));
        assertEquals(tuple, withoutParameters);
        assertEquals(tuple.hashCode(), withoutParameters.hashCode());
        // The flags value alone makes the tuples unequal.
        assertNotEquals(tuple, KeyTuple.getInstance(AsnPrimitive.fromByteArray(otherFlags)));
        assertEquals("Bad sequence size: 1", assertThrows(IllegalArgumentException.class,
                () -> KeyTuple.getInstance(AsnPrimitive.fromByteArray(der(new ASN1Integer(1))))).getMessage());
    }

    @Test
    public void algorithmSequenceRoundTrip() throws Exception {
        AlgorithmIdentifier mac = new AlgorithmIdentifier(new ASN1ObjectIdentifier("1.2.840.113549.2.9"), DERNull.INSTANCE);
        AlgorithmIdentifier kdf = new AlgorithmIdentifier(new ASN1ObjectIdentifier("1.2.840.113549.1.5.12"),
                new DERSequence(new ASN1Encodable[] {new DEROctetString(bytes(8, 9)), new ASN1Integer(1024)}));
        // The three elements are a MAC identifier, a KDF identifier whose parameters are an 8-byte
        // salt and the count 1024, and a 32-byte digest.
        byte[] encoded = der(mac, kdf, new DEROctetString(bytes(32, 6)));

        AlgorithmSequence sequence = new AlgorithmSequence(Asn1Sequence.getInstance(encoded));

        assertArrayEquals(bytes(32, 6), sequence.digest.value);
        // The parameters field holds the second identifier, the KDF, whole.
        assertArrayEquals(kdf.getEncoded(), sequence.parameters.getEncoded());
        assertArrayEquals(encoded, sequence.getEncoded());
        // Rebuilding from the parsed algorithm and parameters plus the same digest gives the
        // original bytes.
        assertArrayEquals(encoded, new AlgorithmSequence(sequence.algorithm, sequence.parameters, bytes(32, 6)).getEncoded());
        assertEquals("Bad sequence size: 2", assertThrows(IllegalArgumentException.class,
                () -> new AlgorithmSequence(Asn1Sequence.getInstance(der(mac, kdf)))).getMessage());
    }

    @Test
    public void cipherParamsWritesABitStringCipherTextBackAsOctets() throws Exception {
        AlgorithmIdentifier key = new AlgorithmIdentifier(new ASN1ObjectIdentifier("1.2.156.10197.1.301"));
        AlgorithmIdentifier hash = new AlgorithmIdentifier(new ASN1ObjectIdentifier("1.2.156.10197.1.401"));
        byte[] cipherText = bytes(20, 8);

        // The cipher text arrives as a BIT STRING.
        CipherParams params = new CipherParams(Asn1Sequence.getInstance(der(key, hash, new DERBitString(cipherText))));

        assertArrayEquals(cipherText, params.cipherText);
        // The cipher text is written back as an OCTET STRING, so the output deliberately differs
        // from the input.
        assertArrayEquals(der(key, hash, new DEROctetString(cipherText)), params.getEncoded());
        assertThrows(IllegalArgumentException.class, () -> new CipherParams(Asn1Sequence.getInstance(der(key, hash))));
    }

    @Test
    public void requestFactoryEncodesOctetsThenInteger() throws Exception {
        // Fields are set directly, and the encoding takes the data OCTET STRING first, then the
        // INTEGER.
        RequestFactory factory = new RequestFactory();
        factory.sourceData = new DerOctets(bytes(3, 1));
        // -129 does not fit one signed byte, so its two's-complement content is the two bytes 0xFF
        // 0x7F. That makes it a check on multi-byte negative integers.
        factory.sourceConfig = AsnInteger.valueOf(-129);
        assertArrayEquals(der(new DEROctetString(bytes(3, 1)), new ASN1Integer(-129)), factory.getEncoded());
    }

    @Test
    public void nestedBitStringChunksLikeBerBitString() throws Exception {
        byte[] data = bytes(2499, 3);
        NestedBitString large = new NestedBitString(data, 5);
        // The expected bytes come from BouncyCastle's BERBitString with the same data and pad
        // count, so the match covers its constructed, segmented form.
        byte[] expected = new BERBitString(data, 5).getEncoded();
        assertArrayEquals(expected, large.getEncoded());
        // The length the type reports agrees with the bytes it actually writes.
        assertEquals(expected.length, large.encodedLength(true));

        // Children: only the last may have padding, and their data is joined under its pad count.
        NestedBitString joined = new NestedBitString(new BitString[] {
                new BitElement(new byte[] {1, 2}, 0), new BitElement(new byte[] {(byte) 0xf8}, 3)});
        // contents starts with the last child's pad count, 3, followed by the children's data
        // joined: 1, 2, 0xf8.
        assertArrayEquals(new byte[] {3, 1, 2, (byte) 0xf8}, joined.contents);
        // 0x23 is a constructed BIT STRING and 0x80 an indefinite length. Each child follows as a
        // primitive BIT STRING (03, length, pad, data), and 00 00 ends the contents: 2 + 5 + 4 + 2
        // = 13 bytes.
        assertArrayEquals(new byte[] {0x23, (byte) 0x80, 3, 3, 0, 1, 2, 3, 2, 3, (byte) 0xf8, 0, 0}, joined.getEncoded());
        assertEquals(13, joined.encodedLength(true));
        // Here the first child declares 1 pad bit, which only the last child may do.
        assertEquals("only the last nested bitstring can have padding", assertThrows(IllegalArgumentException.class,
                () -> new NestedBitString(new BitString[] {new BitElement(new byte[] {1}, 1), new BitElement(new byte[] {2}, 0)}))
                .getMessage());
    }

    @Test
    public void pkcsPrivateKeyNameEqualityAndEncoding() throws Exception {
        AlgorithmDescriptor parameters = new AlgorithmDescriptor("sphincs+-sha2-128f", "1.3.6.1.4.1.22554.2.5");
        PkcsPrivateKey key = new PkcsPrivateKey();
        key.keyHolder = new PrivateKeyData(parameters, bytes(64, 2));
        PkcsPrivateKey same = new PkcsPrivateKey();
        // same differs from key only in the descriptor's name, with the same identifier and key
        // bytes. other differs only in the key bytes.
        same.keyHolder = new PrivateKeyData(new AlgorithmDescriptor("sphincs+-sha2-128s", "1.3.6.1.4.1.22554.2.5"), bytes(64, 2));
        PkcsPrivateKey other = new PkcsPrivateKey();
        other.keyHolder = new PrivateKeyData(parameters, bytes(64, 3));

        assertEquals("SPHINCS+", key.getAlgorithm());
        assertEquals("PKCS#8", key.getFormat());
        // Equality ignores the descriptor name but not the key bytes.
        assertEquals(key, same);
        assertFalse(key.equals(other));

        // BouncyCastle's own PrivateKeyInfo parser reads the output, so the identifier and key
        // octets are checked on standard PKCS#8 structure.
        PrivateKeyInfo info = PrivateKeyInfo.getInstance(key.getEncoded());
        assertEquals("1.3.6.1.4.1.22554.2.5", info.getPrivateKeyAlgorithm().getAlgorithm().getId());
        assertArrayEquals(bytes(64, 2), info.getPrivateKey().getOctets());
        // With no attribute set assigned, the optional [0] attributes are left out.
        assertNull(info.getAttributes());

        // Attributes go in [0] in DER set order.
        ASN1Encodable first = new DERSequence(new ASN1Encodable[] {new ASN1Integer(9)});
        ASN1Encodable second = new DERSequence(new ASN1Encodable[] {new ASN1Integer(2), new ASN1Integer(1)});
        // The attribute set is assigned through the field named algorithm.
        key.algorithm = new KeyAttributeSet(AsnPrimitive.fromByteArray(first.toASN1Primitive().getEncoded()),
                AsnPrimitive.fromByteArray(second.toASN1Primitive().getEncoded()));
        // The expected set is built by BouncyCastle's DERSet from the same two elements, so the
        // comparison checks against its DER ordering rather than the insertion order.
        assertEquals(new DERSet(new ASN1Encodable[] {first, second}), PrivateKeyInfo.getInstance(key.getEncoded()).getAttributes());
    }

    @Test
    public void concatenatedKeyJoinsPartsIntoTheParameterSetLength() {
        // The five parts total 32 + 32 + 16 + 16 + 64 = 160 bytes, laid end to end in argument
        // order. The parameter set fixes the output at 162 bytes.
        byte[] encoded = new ConcatenatedKey(new KeyParameterSet(162), bytes(32, 1), bytes(32, 2), bytes(16, 3),
                bytes(16, 4), bytes(64, 5)).getEncoded();
        assertEquals(162, encoded.length);
        assertArrayEquals(bytes(32, 2), Arrays.copyOfRange(encoded, 32, 64));
        assertArrayEquals(bytes(16, 4), Arrays.copyOfRange(encoded, 80, 96));
        assertArrayEquals(bytes(64, 5), Arrays.copyOfRange(encoded, 96, 160));
        // The two bytes after the last part stay zero to fill the length.
        assertArrayEquals(new byte[2], Arrays.copyOfRange(encoded, 160, 162));
    }

    @Test
    public void aimerParameterLengthsAndUnknownBits() {
        assertEquals(32, AimerParameters.FAST_128.publicKeyLength);
        assertEquals(48, AimerParameters.SMALL_128.signatureLength);
        assertEquals(72, AimerParameters.FAST_192.signatureLength);
        assertEquals(64, AimerParameters.SMALL_256.publicKeyLength);
        // A security-bit count with no defined parameter set is refused, with the count in the
        // message.
        assertEquals("unknown security bits: 100",
                assertThrows(IllegalArgumentException.class, () -> new AimerParameters("aimer100", 100)).getMessage());
    }

    @Test
    public void aeadNonceSpecKeepsACopyOfATwelveByteNonce() {
        byte[] nonce = bytes(12, 1);
        AeadNonceSpec spec = new AeadNonceSpec(nonce, 128);
        // Changing the caller's array after construction leaves the spec's nonce as it was, so the
        // constructor stores its own copy.
        nonce[0] = 99;
        assertArrayEquals(bytes(12, 1), spec.nonce);
        assertEquals("nonce must be 12 bytes long",
                assertThrows(IllegalArgumentException.class, () -> new AeadNonceSpec(new byte[11], 128)).getMessage());
        // A null nonce raises NullPointerException with a message, not IllegalArgumentException.
        assertEquals("nonce cannot be null",
                assertThrows(NullPointerException.class, () -> new AeadNonceSpec(null, 128)).getMessage());
    }
}
