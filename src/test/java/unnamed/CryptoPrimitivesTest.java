/*
 * Checks local cSHAKE, ML-KEM, FORS, WOTS+, X25519 and HMAC-DRBG code against Bouncy Castle or
 * against expected values built in the test. The ML-KEM helper derives a key pair from fixed seeds
 * d and z and compares its parts with Bouncy Castle's private key made from the same seeds. The
 * FORS and WOTS tests compute expected hashes themselves through the shake and address helpers,
 * which must lay out an address the way HashAddress does. The DRBG helper assigns HmacDrbg fields
 * directly, and they must all be set before the reseed call that finishes setup.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.SecureRandom;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.MLKEMParameters;
import org.bouncycastle.crypto.params.MLKEMPrivateKeyParameters;
import org.bouncycastle.crypto.prng.EntropySource;
import org.bouncycastle.crypto.prng.drbg.HMacSP800DRBG;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class CryptoPrimitivesTest {
    private static final byte[] DATA = {0, 1, 2, 3};

    @Test
    public void cshakeMatchesNistSample() {
        // NIST SP 800-185 cSHAKE sample #1
        CShakeDigest digest = new CShakeDigest(new byte[0], 128, "Email Signature".getBytes());
        // The function name is empty, the customization string is given, and 128 selects
        // cSHAKE128.
        digest.update(0, DATA, DATA.length);
        byte[] out = new byte[32];
        digest.doFinal(0, out, 32);
        assertArrayEquals(Hex.decode("c1c36925b6409a04f1b504fcbca9d82b4017277cb5ed2b2065fc1d3814d5aaf5"), out);
        // After reset the prefix is absorbed again
        digest.reset();
        digest.update(0, DATA, DATA.length);
        byte[] again = new byte[32];
        digest.doFinal(0, again, 32);
        assertArrayEquals(out, again);
    }

    @Test
    public void cshakeWithoutStringsIsShake() {
        // With a null name and an empty customization, cSHAKE must reduce to plain SHAKE256, so 40
        // bytes from each must match.
        CShakeDigest digest = new CShakeDigest(null, 256, new byte[0]);
        digest.update(0, DATA, DATA.length);
        byte[] out = new byte[40];
        digest.doFinal(0, out, 40);
        SHAKEDigest shake = new SHAKEDigest(256);
        shake.update(DATA, 0, DATA.length);
        byte[] expected = new byte[40];
        shake.doFinal(expected, 0, 40);
        assertArrayEquals(expected, out);
    }

    private static byte[][] mlKemKeyPair(int k, MLKEMParameters reference) {
        // d is 0..31 and z is 0x80..0x9f, so both sides derive the same key pair.
        byte[] d = new byte[32];
        byte[] z = new byte[32];
        for (int i = 0; i < 32; i++) {
            d[i] = (byte) i;
            z[i] = (byte) (0x80 + i);
        }
        // Parts 0 and 1 together form the public key, and parts 2, 0, 1, 3 and 4 in that order
        // form Bouncy Castle's encoded private key.
        byte[][] out = new MlKemParameters(k).generateKemKeyPair(d, z);
        MLKEMPrivateKeyParameters bc = new MLKEMPrivateKeyParameters(reference, Arrays.concatenate(d, z));
        assertArrayEquals(bc.getPublicKey(), Arrays.concatenate(out[0], out[1]));
        assertArrayEquals(bc.getEncoded(), Arrays.concatenate(new byte[][]{out[2], out[0], out[1], out[3], out[4]}));
        return out;
    }

    @Test
    public void mlKem512KeyGenerationMatchesReference() {
        // k = 2 samples with eta 3; the modulus check accepts the public vector until a
        // coefficient is set to q = 3329 (0xD01)
        byte[] t = mlKemKeyPair(2, MLKEMParameters.ml_kem_512)[0];
        MlKemParameters params = MlKemParameters.forVariant(MlKemVariant.ML_KEM_512);
        assertTrue(params.isCanonicalEncoding(t));
        // The first 12-bit coefficient is byte 0 plus the low four bits of byte 1 shifted up by 8:
        // 0x01 + 0xD00 = 0xD01 = 3329, which equals q and lies outside 0..3328.
        t[0] = 0x01;
        t[1] = (byte) ((t[1] & 0xF0) | 0x0D);
        assertFalse(params.isCanonicalEncoding(t));
    }

    @Test
    public void mlKem768KeyGenerationMatchesReference() {
        // k = 3 samples with eta 2
        mlKemKeyPair(3, MLKEMParameters.ml_kem_768);
    }

    @Test
    public void mlKemSizesAndUnsupportedRank() {
        MlKemParameters p512 = MlKemParameters.forVariant(MlKemVariant.ML_KEM_512);
        // The expected sizes are 768 and 1632 bytes for ML-KEM-512 and 1568 and 3168 bytes for
        // ML-KEM-1024; rank 5 has no variant and is refused.
        assertEquals(768, p512.ciphertextBytes);
        assertEquals(1632, p512.secretKeyBytes);
        MlKemParameters p1024 = MlKemParameters.forVariant(MlKemVariant.ML_KEM_1024);
        assertEquals(1568, p1024.ciphertextBytes);
        assertEquals(3168, p1024.secretKeyBytes);
        assertEquals(1568, p1024.hashInputBytes);
        assertThrows(IllegalArgumentException.class, () -> new MlKemParameters(5));
    }

    private static byte[] shake(int n, byte[] seed, byte[] address, byte[]... parts) {
        // Absorbs the seed, the full 32-byte address and the parts in one SHAKE256 pass, building
        // each expected hash without going through WotsPlus.
        SHAKEDigest digest = new SHAKEDigest(256);
        digest.update(seed, 0, seed.length);
        digest.update(address, 0, 32);
        for (byte[] part : parts) {
            digest.update(part, 0, part.length);
        }
        byte[] out = new byte[n];
        digest.doFinal(out, 0, n);
        return out;
    }

    private static byte[] address(int type, int keyPair, int height, int index) {
        byte[] a = new byte[32];
        // Only the last four 4-byte fields are written: type at 16, key pair at 20, height at 24
        // and index at 28; the first 16 bytes stay zero.
        ByteOrderUtils.writeInt(type, a, 16);
        ByteOrderUtils.writeInt(keyPair, a, 20);
        ByteOrderUtils.writeInt(height, a, 24);
        ByteOrderUtils.writeInt(index, a, 28);
        return a;
    }

    @Test
    public void forsRootFromSignatureMatchesTreeBuiltFromAllLeaves() {
        // Two trees of height 2 (4 leaves each), n = 16
        TreeHashParams params = new TreeHashParams(16, 4, 2, 2);
        byte[] seed = Hex.decode("000102030405060708090a0b0c0d0e0f");
        byte[][] roots = new byte[2][];
        byte[][][] leaves = new byte[2][4][];
        byte[][][] level1 = new byte[2][2][];
        byte[][][] secrets = new byte[2][4][];
        for (int tree = 0; tree < 2; tree++) {
            for (int j = 0; j < 4; j++) {
                // Each secret is the same pattern with its first byte replaced by its global leaf
                // number tree * 4 + j, so all eight secrets differ.
                secrets[tree][j] = Arrays.copyOf(Hex.decode("a0d2eebaa5bcf54bff675019b79e54f3"), 16);
                secrets[tree][j][0] = (byte) (tree * 4 + j);
                // The leaf index in the address counts across both trees (tree * 4 + j), and each
                // level up halves it: tree * 2 + m at level one, and tree at the root.
                leaves[tree][j] = shake(16, seed, address(3, 5, 0, tree * 4 + j), secrets[tree][j]);
            }
            for (int m = 0; m < 2; m++) {
                level1[tree][m] = shake(16, seed, address(3, 5, 1, tree * 2 + m), leaves[tree][2 * m], leaves[tree][2 * m + 1]);
            }
            roots[tree] = shake(16, seed, address(3, 5, 2, tree), level1[tree][0], level1[tree][1]);
        }
        // The final root hashes both tree roots under type 4, with height and index 0.
        byte[] expected = shake(16, seed, address(4, 5, 0, 0), roots[0], roots[1]);
        // Message bits 10 01: leaf 2 of tree 0, leaf 1 of tree 1
        WotsTreeSignature[] signature = {
                new WotsTreeSignature(secrets[0][2], new byte[][]{leaves[0][3], level1[0][0]}),
                new WotsTreeSignature(secrets[1][1], new byte[][]{leaves[1][0], level1[1][1]})};
        // Only the type and key pair are set, so computeTreeRoot has to set the height and index
        // for each node it hashes.
        HashAddress adrs = new HashAddress();
        adrs.setType(3);
        adrs.setKeyPair(5);
        // Each authentication path holds the leaf's sibling and then the sibling of its parent,
        // for example leaf 3 and then node 0 for leaf 2 of tree 0.
        byte[] root = new WotsPlus(params).computeTreeRoot(signature, new byte[]{(byte) 0x90}, seed, adrs);
        assertArrayEquals(expected, root);
    }

    @Test
    public void wotsChainStepsAndLimits() {
        TreeHashParams params = new TreeHashParams(16, 4, 2, 2);
        WotsPlus wots = new WotsPlus(params);
        byte[] seed = new byte[16];
        byte[] input = Hex.decode("ffeeddccbbaa99887766554433221100");
        HashAddress adrs = new HashAddress();
        // Steps 3 and 4 of the chain
        byte[] out = wots.applyChain(input, 3, 2, seed, adrs);
        // Step i hashes under address index i, so the two requested steps use index 3 and then
        // index 4.
        byte[] expected = shake(16, seed, address(0, 0, 0, 4), shake(16, seed, address(0, 0, 0, 3), input));
        assertArrayEquals(expected, out);
        // Zero steps gives back a separate array equal to the input.
        byte[] copy = wots.applyChain(input, 3, 0, seed, adrs);
        assertArrayEquals(input, copy);
        assertNotSame(input, copy);
        // Start 14 plus 2 steps would reach step 16, past the last step 15 that a 4-bit word
        // allows, so the result is null.
        assertNull(wots.applyChain(input, 14, 2, seed, adrs));
        // High bits first
        assertArrayEquals(new int[]{0xA, 0xB, 0x1}, WotsPlus.splitIntoWords(4, new byte[]{(byte) 0xAB, 0x12}, 3));
        int[] nibbles = new int[3];
        // unpackNibbles writes the same three words into a caller-supplied array at the given
        // offsets.
        wots.unpackNibbles(new byte[]{(byte) 0xAB, 0x12}, 0, nibbles, 0, 3);
        assertArrayEquals(new int[]{0xA, 0xB, 0x1}, nibbles);
    }

    @Test
    public void x25519PublicKeyMatchesRfc7748() {
        X25519PrivateKey alice = new X25519PrivateKey(Hex.decode("7707424a079a42c75475c4f8a03391df5bd0a774af47a81c34a6d18b90bf13eb"));
        assertArrayEquals(Hex.decode("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a"), alice.derivePublicKey().key);
    }

    @Test
    public void x25519RandomKeyIsClampedAndBadInputsFail() {
        X25519PrivateKey key = new X25519PrivateKey(new SecureRandom() {
            @Override
            public void nextBytes(byte[] bytes) {
                // Filling every byte with 0xFF exposes the clamping: byte 0 loses its low three
                // bits (0xF8) and byte 31 loses its top bit (0x7F).
                java.util.Arrays.fill(bytes, (byte) 0xFF);
            }
        });
        assertEquals((byte) 0xF8, key.k[0]);
        assertEquals((byte) 0x7F, key.k[31]);
        // A 31-byte key is rejected, and a null random fails with NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> new X25519PrivateKey(new byte[31]));
        assertThrows(NullPointerException.class, () -> new X25519PrivateKey((SecureRandom) null));
    }

    private static HmacDrbg drbg(byte[] entropy, byte[] nonceAndPersonalization) throws Exception {
        // Instantiation: key 0..0, value 1..1, then a reseed with nonce || personalization
        HmacDrbg drbg = new HmacDrbg();
        drbg.mac = new HMac(new SHA256Digest());
        drbg.key = new byte[32];
        drbg.value = new byte[32];
        java.util.Arrays.fill(drbg.value, (byte) 1);
        drbg.securityStrength = 256;
        drbg.entropySource = new EntropySource() {
            public boolean isPredictionResistant() {
                return false;
            }

            public byte[] getEntropy() {
                return entropy.clone();
            }

            public int entropySize() {
                return 256;
            }
        };
        // The reseed with the combined nonce and personalization finishes instantiation, so every
        // field above must be set before it.
        drbg.reseed(nonceAndPersonalization);
        return drbg;
    }

    @Test
    public void hmacDrbgMatchesReference() throws Exception {
        byte[] entropy = Hex.decode("000102030405060708090a0b0c0d0e0f101112131415161718191a1b1c1d1e1f");
        byte[] nonce = Hex.decode("2021222324252627");
        byte[] personalization = "softphone".getBytes();
        HmacDrbg ours = drbg(entropy, Arrays.concatenate(nonce, personalization));
        // Bouncy Castle takes the personalization and the nonce as separate arguments, and it must
        // arrive at the same state.
        HMacSP800DRBG reference = new HMacSP800DRBG(new HMac(new SHA256Digest()), 256, new EntropySource() {
            public boolean isPredictionResistant() {
                return false;
            }

            public byte[] getEntropy() {
                return entropy.clone();
            }

            public int entropySize() {
                return 256;
            }
        }, personalization, nonce);
        // 70 bytes: two whole HMAC blocks and part of a third; then one with prediction resistance
        byte[] out = new byte[70];
        byte[] expected = new byte[70];
        // generate returns the number of bits produced: 70 bytes * 8 = 560.
        assertEquals(560, ours.generate(false, out));
        reference.generate(expected, null, false);
        assertArrayEquals(expected, out);
        // The outputs must still agree after a call that asks for prediction resistance.
        ours.generate(true, out);
        reference.generate(expected, null, true);
        assertArrayEquals(expected, out);
    }

    @Test
    public void hmacDrbgLimits() throws Exception {
        HmacDrbg drbg = drbg(new byte[32], null);
        // A request for more than 32768 bytes is refused.
        assertThrows(IllegalArgumentException.class, () -> drbg.generate(false, new byte[32769]));
        // Setting the reseed counter beyond 2^47 makes generate return -1.
        drbg.reseedCounter = (1L << 47) + 1;
        assertEquals(-1, drbg.generate(false, new byte[16]));
        // The test expects reseed to refuse a security strength of 512 in this HMAC-SHA256 setup.
        drbg.securityStrength = 512;
        assertThrows(IllegalStateException.class, () -> drbg.reseed(null));
    }
}
