/*
 * Checks hand-written elliptic-curve, hash-based signature, GHASH, key-agreement and
 * signature-encoding code against Bouncy Castle, building the local object from the same inputs as
 * the reference. Deterministic operations must then agree exactly, byte for byte or point for
 * point. The XMSS keys carry state through their leaf index: each signature uses the next leaf, so
 * the order of calls decides which signature comes out, and running out of leaves throws. The
 * registry test reads and overwrites static KeyRegistry maps, and it expects them to be filled
 * before it starts.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.modes.gcm.Tables4kGCMMultiplier;
import org.bouncycastle.crypto.params.X448PublicKeyParameters;
import org.bouncycastle.crypto.signers.PlainDSAEncoding;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;
import org.bouncycastle.pqc.crypto.xmss.XMSSKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSKeyPairGenerator;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTKeyPairGenerator;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTSigner;
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.xmss.XMSSSigner;
import org.bouncycastle.util.Pack;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class CryptoCurvesTest {
    private static final byte[] MESSAGE = "softphone".getBytes();

    @Test
    public void sect283k1MatchesSecReference() {
        // The SEC 2 parameters as bcprov's generic binary-field curve
        X9ECParameters reference = SECNamedCurves.getByName("sect283k1");
        Sect283k1Curve curve = new Sect283k1Curve();
        // Equality is checked against the generic binary-field curve built from the SEC
        // parameters; the order and cofactor come from the local curve's getters.
        assertTrue(curve.equals(reference.getCurve()));
        assertEquals(reference.getN(), curve.getOrder());
        assertEquals(reference.getH(), curve.getCofactor());
        // importPoint moves the reference generator onto the local curve, so the arithmetic that
        // follows runs through the local field code; multiplying by the order n must reach
        // infinity.
        ECPoint g = curve.importPoint(reference.getG());
        assertTrue(g.isValid());
        assertTrue(g.multiply(reference.getN()).isInfinity());
        // A fixed scalar; the product's normalized affine x and y are compared with the same
        // multiple computed on the reference curve.
        BigInteger k = new BigInteger("1c9a3f5e7d2b4c6a8e0f1d3b5a7c9e2f4d6b8a0c1e3f5d7b9a2c4e6f8d0b", 16);
        ECPoint product = g.multiply(k);
        assertEquals(reference.getG().multiply(k).normalize().getAffineXCoord().toBigInteger(),
                product.normalize().getAffineXCoord().toBigInteger());
        assertEquals(reference.getG().multiply(k).normalize().getAffineYCoord().toBigInteger(),
                product.normalize().getAffineYCoord().toBigInteger());
        // Doubling must equal adding a point to itself, and a point plus its negation must equal
        // the curve's infinity.
        assertEquals(g.add(g), g.twice());
        assertEquals(g.add(g.negate()), curve.getInfinity());
        // The comb multiplier reads its precomputed points through the curve's lookup table
        assertEquals(product, new FixedPointCombMultiplier().multiply(g, k));
        // Encoding in compressed form and then calling decodePoint must give back the same point.
        assertEquals(g, curve.decodePoint(g.getEncoded(true)));
    }

    @Test
    public void namedCurveKeepsParametersAndName() {
        X9ECParameters p256 = ECNamedCurveTable.getByName("P-256");
        // The parameters come from P-256, and the getters must hand back an equal generator, order
        // and seed.
        NamedCurve named = new NamedCurve("P-256", p256.getCurve(), p256.getG(), p256.getN(), p256.getH(), p256.getSeed());
        assertEquals(p256.getG(), named.getG());
        assertEquals(p256.getN(), named.getN());
        assertArrayEquals(p256.getSeed(), named.getSeed());
        // bcprov's name for the curve's OID; an unknown name falls back to the curve itself
        assertEquals("prime256v1", named.toString());
        // A null seed is accepted; the fallback string is built from the field size in bits and
        // the order.
        NamedCurve unknown = new NamedCurve("office-curve", p256.getCurve(), p256.getG(), p256.getN(), p256.getH(), null);
        assertEquals("EC curve over a 256-bit field, order " + p256.getN(), unknown.toString());
    }

    @Test
    public void xmssSignaturesMatchReference() {
        XMSSKeyPairGenerator generator = new XMSSKeyPairGenerator();
        // Height 4 gives the reference key 16 one-time leaves.
        generator.init(new XMSSKeyGenerationParameters(new XMSSParameters(4, new SHA256Digest()), new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        XMSSPrivateKeyParameters bc = (XMSSPrivateKeyParameters) pair.getPrivate();
        // The local key gets the reference key's secret seed, PRF key, public seed and root,
        // starting at index 0, so its signatures can match byte for byte.
        SingleTreePrivateKey key = new SingleTreePrivateKey(new TreeParameters(new SHA256Digest(), 32, 4),
                bc.getSecretKeySeed(), bc.getSecretKeyPRF(), bc.getPublicSeed(), bc.getRoot(), 0);
        assertArrayEquals(bc.getRoot(), key.treeState.root.value);
        XMSSSigner reference = new XMSSSigner();
        reference.init(true, bc);
        XMSSSigner verifier = new XMSSSigner();
        verifier.init(false, pair.getPublic());
        // The local key must advance its index in step with the reference, so that round i signs
        // with leaf i on both sides.
        for (int i = 0; i < 2; i++) {
            byte[] signature = TraceUtils.signOneTimeKeyV2(key, MESSAGE);
            assertArrayEquals(reference.generateSignature(MESSAGE), signature);
            assertTrue(verifier.verifySignature(MESSAGE, signature));
        }
        // The last leaf signs once, then the key is used up
        SingleTreePrivateKey last = new SingleTreePrivateKey(key.params, bc.getSecretKeySeed(), bc.getSecretKeyPRF(),
                bc.getPublicSeed(), bc.getRoot(), 15);
        assertTrue(verifier.verifySignature(MESSAGE, TraceUtils.signOneTimeKeyV2(last, MESSAGE)));
        // After leaf 15 has signed, no leaf is left, and a second call must throw
        // KeyExhaustedException.
        assertThrows(KeyExhaustedException.class, () -> TraceUtils.signOneTimeKeyV2(last, MESSAGE));
    }

    @Test
    public void xmssMtSignaturesVerifyAcrossTrees() {
        XMSSMTKeyPairGenerator generator = new XMSSMTKeyPairGenerator();
        // A total height of 4 split over 2 layers matches the local setup of two layers of height
        // 2, so each bottom tree has 4 leaves and the key has 16 in all.
        generator.init(new XMSSMTKeyGenerationParameters(new XMSSMTParameters(4, 2, new SHA256Digest()), new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        XMSSMTPrivateKeyParameters bc = (XMSSMTPrivateKeyParameters) pair.getPrivate();
        MultiTreePrivateKey key = new MultiTreePrivateKey(new MultiTreeParameters(new TreeParameters(new SHA256Digest(), 32, 2), 2),
                bc.getSecretKeySeed(), bc.getSecretKeyPRF(), bc.getPublicSeed(), bc.getRoot(), 0);
        XMSSMTSigner verifier = new XMSSMTSigner();
        verifier.init(false, pair.getPublic());
        // Index 4 starts the second bottom tree
        for (int i = 0; i < 6; i++) {
            assertTrue(verifier.verifySignature(MESSAGE, TraceUtils.signOneTimeKeyV1(key, MESSAGE)));
        }
        // Six signatures used leaves 0 to 5, leaving 16 - 6 = 10.
        assertEquals(10, key.getUsagesRemaining());
    }

    @Test
    public void keyTypeRegistrationAndConflicts() throws Exception {
        // The static maps must already hold the wrapper, the manager whose first factory produces
        // KeyFactory, and the new-key permission before the test touches them.
        assertEquals(0, KeyTypeRegistry.KEY_TYPE_VERSION);
        assertEquals(KeyFactoryWrapper.INSTANCE, KeyRegistry.wrappers.get(KeyFactory.class));
        KeyManagerEntry manager = KeyRegistry.keyManagers.get(KeyProto.class);
        assertEquals(KeyFactory.class, manager.factories[0].primitiveClass);
        assertTrue(KeyRegistry.newKeyAllowed.get(KeyProto.class));
        // Registering the same classes again is allowed
        KeyRegistry.registerPrimitiveWrapper(KeyFactoryWrapper.INSTANCE);
        // Registering the same manager again with false is accepted and overwrites the permission,
        // so the lookup turns from true to false.
        KeyRegistry.registerKeyManager(new KeyManagerEntry(KeyProto.class, manager.factories, (byte) 6), false);
        assertEquals(false, KeyRegistry.newKeyAllowed.get(KeyProto.class));
    }

    /** A GHASH block as the multiplier holds it: bit i of the block is bit i of the 128-bit value. */
    private static long[] reflected(byte[] block) {
        // Each 8-byte half is read big-endian and bit-reversed; for example, a block starting with
        // byte 0x80 yields the value 1 in the first long.
        return new long[]{Long.reverse(Pack.bigEndianToLong(block, 0)), Long.reverse(Pack.bigEndianToLong(block, 8))};
    }

    @Test
    public void gcmMultiplierMatchesGhash() {
        byte[] h = Hex.decode("66e94bd4ef8a2c3b884cfa59ca342b2e");
        CompatHolder multiplier = new CompatHolder(0);
        // The tables are built once from the reflected hash key, and multiplyH then multiplies a
        // two-long block in place.
        multiplier.initTables(reflected(h));
        Tables4kGCMMultiplier reference = new Tables4kGCMMultiplier();
        reference.init(h);
        // The second input sets only the first and last bits of the block, one in each long.
        for (String hex : new String[]{"0388dace60b6a392f328c2b971b2fe78", "80000000000000000000000000000001"}) {
            byte[] x = Hex.decode(hex);
            long[] ours = reflected(x);
            multiplier.multiplyH(ours);
            reference.multiplyH(x);
            // Tables4kGCMMultiplier writes its product back into x, so reflecting x afterwards
            // gives the expected result in the local multiplier's layout.
            assertArrayEquals(reflected(x), ours);
        }
    }

    @Test
    public void x448KeyPairMatchesRfc7748() {
        byte[] alice = Hex.decode("9a8f4925d1519f5775cf46b04b5800d4ee9ee8bae8bc5565d498c28dd9c9baf5"
                + "74a9419744897391006382a6f127ab1d9ac2d8c0a598726b");
        CompatHolder generator = new CompatHolder(0);
        // The stubbed random fills every request with the leading bytes of the 56-byte test key,
        // which makes generation deterministic.
        generator.init(new KeyGenerationParameters(new SecureRandom() {
            @Override
            public void nextBytes(byte[] bytes) {
                System.arraycopy(alice, 0, bytes, 0, bytes.length);
            }
        }, 448));
        // The generator's public key is cast to Bouncy Castle's X448 type, and its encoding must
        // equal the expected bytes.
        X448PublicKeyParameters publicKey = (X448PublicKeyParameters) generator.generateKeyPair().getPublic();
        assertArrayEquals(Hex.decode("9b08f7cc31b7e3e67d22d5aea121074a273bd2b83de09c63faa73d2c"
                + "22c5d9bbc836647241d953d40c5b12da88120d53177f80e532c41fa0"), publicKey.getEncoded());
    }

    @Test
    public void x25519KeyReadFromOffset() {
        // RFC 7748 6.1, Alice's key after one leading byte
        byte[] buffer = Hex.decode("ff77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a");
        // The constructor reads 32 bytes starting at offset 1, skipping the 0xff, and must derive
        // the same public key that CryptoPrimitivesTest gets from the unshifted key.
        assertArrayEquals(Hex.decode("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a"),
                new X25519PrivateKey(buffer, 1).derivePublicKey().key);
    }

    @Test
    public void dsaEncodingsRoundTripLikeReference() throws Exception {
        // The order of P-256 bounds r and s for both encoding and decoding.
        BigInteger n = ECNamedCurveTable.getByName("P-256").getN();
        // r has its top bit set, so DER needs a leading zero byte; s is short, so plain pads it
        BigInteger r = new BigInteger("8011111111111111111111111111111111111111111111111111111111111111", 16);
        BigInteger s = BigInteger.valueOf(0x1234);
        // variantOne is checked against Bouncy Castle's DER encoding and variantTwelve against its
        // fixed-width plain encoding; each must also decode its own output back to r and s.
        byte[] der = PlatformHelper.variantOne.encode(n, r, s);
        assertArrayEquals(StandardDSAEncoding.INSTANCE.encode(n, r, s), der);
        assertArrayEquals(new BigInteger[]{r, s}, PlatformHelper.variantOne.decode(n, der));
        byte[] plain = PlatformHelper.variantTwelve.encode(n, r, s);
        assertArrayEquals(PlainDSAEncoding.INSTANCE.encode(n, r, s), plain);
        assertArrayEquals(new BigInteger[]{r, s}, PlatformHelper.variantTwelve.decode(n, plain));
        // Out of range values and a long-form (non-DER) length are refused
        assertThrows(IllegalArgumentException.class, () -> PlatformHelper.variantTwelve.encode(n, n, s));
        assertThrows(IllegalArgumentException.class, () -> PlatformHelper.variantOne.decode(n, Hex.decode("3081060201050201 07".replace(" ", ""))));
    }
}
