/*
 * Mostly static helpers: view alpha with a permanent fallback, Android trace checks, single-tree
 * and multi-tree one-time hash signatures, C-style byte escaping, UTF-8 sequence decoding into
 * UTF-16 chars, and stream reading with length limits. Both signing methods follow the same
 * pipeline. A randomizer comes from the PRF key and the index, and a message digest is keyed by
 * randomizer, root and index. deriveDigests then yields each one-time signature, and in finally
 * both methods mark the used state and advance the key index. readExactly and readUpTo build on
 * the InputStream read loop, and readExactly uses readFully for both its direct and chunked paths.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.crypto.CipherParameters;

public abstract class TraceUtils {
    /**
     * Shared by every instance. The first NoSuchMethodError from ViewAlphaApi sets it to false for
     * the rest of the process, and from then on both alpha methods go straight to View.
     */
    public static boolean viewAlphaSupported = true;

    public float getViewAlpha(View view) {
        if (viewAlphaSupported) {
            try {
                return ViewAlphaApi.getAlpha(view);
            } catch (NoSuchMethodError e) {
                viewAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public void setViewAlpha(View view, float alpha) {
        if (viewAlphaSupported) {
            try {
                ViewAlphaApi.setAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                viewAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    public static Field traceTagField;
    public static long traceTag;
    public static Method isTagEnabledMethod;
    public static boolean reflectionFailed;

    /**
     * android.os.Trace rejects section names longer than 127 characters, so longer names are cut
     * to their first 127.
     */
    public static void beginSection(String name) {
        if (name.length() > 127) {
            name = name.substring(0, 127);
        }
        Trace.beginSection(name);
    }

    /**
     * On API 29 and later the check goes to TraceCompat29. Below that, TRACE_TAG_APP and
     * Trace.isTagEnabled are looked up by reflection once and cached in static fields. A failed
     * lookup leaves isTagEnabledMethod null, so the next call tries again.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceCompat29.isEnabled();
        }
        try {
            // traceTag is assigned before the method is cached, so a non-null method always has
            // its tag ready.
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTag);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is unwrapped: runtime causes propagate
            // unchanged and other causes go to ExceptionUtils.rethrow. Lookup or access failures
            // are only logged, and the method then returns false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                ExceptionUtils.rethrow(cause);
            } else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            }
        }
        return false;
    }

    /**
     * Builds a fresh hash context from the tree parameters' digest and digest size, so each
     * signing call works on its own context.
     */
    public static ChannelState newHashContext(TreeParameters key) {
        return new ChannelState(new WotsParameters(key.digest, key.digestSize));
    }

    /**
     * Signs one message with the current one-time key of a single-tree key. The precondition
     * checks run before the try, so a refused call leaves the index unchanged. Once signing
     * starts, the finally block marks the state used and advances the index even if signing
     * throws, so that one-time key is not used again.
     */
    public static byte[] signOneTimeKeyV2(SingleTreePrivateKey key, byte[] message) {
        TreeParameters publicKey = key.params;
        ChannelState hashContext = newHashContext(publicKey);
        KeyedHash xmss = (KeyedHash) hashContext.keyedHash;
        if (key.getUsagesRemaining() <= 0) {
            throw new KeyExhaustedException("no usages of private key remaining");
        }
        if (key.treeState.authPath.isEmpty()) {
            CoroutineErrors.illegalState("not initialized");
            return null;
        }
        TreeState signingState = key.treeState;
        if (signingState.used) {
            CoroutineErrors.illegalState("one time key at index " + key.treeState.index + " has already signed");
            return null;
        }
        if (key.destroyed) {
            CoroutineErrors.illegalState("key destroyed");
            return null;
        }
        try {
            TreeState currentTreeState = key.treeState;
            int e = currentTreeState.index;

            byte[] prfKey = key.unwrap(key.secretKeyPrf);
            long index = e;
            // The index goes into the last min(32, 8) = 8 bytes of a zeroed 32-byte block, which
            // is the PRF input for the per-signature randomizer.
            byte[] indexBytes = new byte[32];
            int indexLength = Math.min(32, 8);
            ByteOrderUtils.writeLong(index, 32 - indexLength, indexBytes, indexLength);
            byte[] rPrf = xmss.hash(prfKey, 3, indexBytes);

            // The message digest is keyed by buildKeyBlock(randomizer, root, index), so the same
            // message signed at two indexes gives different digests.
            byte[] mdBuffer = xmss.hash(
                    buildKeyBlock(rPrf, ByteArrayHelper.copy(key.root),
                            index, publicKey.digestSize),
                    2, message);
            // One-time address for tree 0, layer 0 and the leaf at the current index;
            // deriveDigests writes chain numbers into this array.
            byte[] merkleAdrs = AddressUtils.otsAddress(0L, 0, e);
            byte[][] firstDigests = deriveDigests(hashContext,
                    key.unwrap(key.secretKeySeed),
                    ByteArrayHelper.copy(key.publicSeed),
                    mdBuffer, merkleAdrs);

            SingleTreeSignatureBuilder signatureBuilder = new SingleTreeSignatureBuilder(publicKey);
            signatureBuilder.index = e;
            signatureBuilder.random = ByteArrayHelper.copy(rPrf);
            signatureBuilder.wotsSignature = firstDigests;

            TreeState state = key.treeState;
            // getClass() is called only so that a null tree state fails here with
            // NullPointerException.
            state.getClass();
            // The auth path is copied into a new list, so the signature does not hold the key's
            // live list.
            ArrayList authPath = new ArrayList();
            authPath.addAll(state.authPath);

            signatureBuilder.authPath = authPath;

            SingleTreeSignature signature = new SingleTreeSignature(signatureBuilder);
            // Output layout: the 4-byte index at offset 0, the randomizer from offset 4
            // (signature.random.length bytes), and the body from digestSize + 4. With digestSize
            // 32 the body starts at byte 36.
            int signatureOffset = signature.params.digestSize + 4;
            int length = signatureOffset + LayerSignature.sizeOf(signature.params);
            byte[] out = new byte[length];
            ByteOrderUtils.writeInt(signature.index, out, 0);
            System.arraycopy(signature.random, 0, out, 4, signature.random.length);

            signature.writeTo(out, signatureOffset);
            return out;
        } finally {
            key.treeState.used = true;
            key.advanceIndex();
        }
    }

    /**
     * Signs with a multi-tree key: layer 0 signs the message digest, and each higher layer signs
     * the root of the tree below it. Unlike the single-tree path, an already-used first state
     * raises IllegalStateException directly, and only when the leaf index is non-zero. At leaf 0
     * the layer-0 state is rebuilt further down instead.
     */
    public static byte[] signOneTimeKeyV1(MultiTreePrivateKey key, byte[] message) {
        MultiTreeParameters publicKey = key.params;
        TreeParameters xmssParameters = publicKey.treeParams;
        ChannelState xmss = newHashContext(xmssParameters);
        if (key.getUsagesRemaining() <= 0) {
            throw new KeyExhaustedException("no usages of private key remaining");
        }
        boolean empty;
        // The tree-state store serves as the lock for every read and write of layer states in this
        // method.
        synchronized (key.treeStates) {
            empty = key.treeStates.states.isEmpty();
        }
        if (empty) {
            CoroutineErrors.illegalState("not initialized");
            return null;
        }
        int i;
        boolean setIndex = XmssUtils.leafIndex(key.index, xmssParameters.height) != 0;
        if (setIndex) {
            synchronized (key.treeStates) {
                TreeState first = key.treeStates.get(0);
                i = first != null && first.used ? 1 : 0;
            }
            if (i != 0) {
                throw new IllegalStateException("one time key at index " + key.index + " has already signed");
            }
        }
        key.treeStates.update(publicKey, key.index);
        if (key.destroyed) {
            CoroutineErrors.illegalState("key destroyed");
            return null;
        }
        TreeStateStore layerStates = key.treeStates;
        // The whole signature is built while this method holds the store's lock, the same lock it
        // uses for its other state reads.
        synchronized (layerStates) {
            try {
                byte[] publicSeed = ByteArrayHelper.copy(key.publicSeed);
                byte[] key1 = key.unwrap(key.secretKeySeed);
                long index = key.index;
                int height = xmssParameters.height;
                KeyedHash keyedHash = (KeyedHash) xmss.keyedHash;
                byte[] prfKey = key.unwrap(key.secretKeyPrf);
                byte[] indexBytes = new byte[32];
                int indexLength = Math.min(32, 8);
                ByteOrderUtils.writeLong(index, 32 - indexLength, indexBytes, indexLength);
                byte[] r_prf = keyedHash.hash(prfKey, 3, indexBytes);
                byte[] prfBuf = buildKeyBlock(r_prf,
                        ByteArrayHelper.copy(key.root), index, publicKey.treeParams.digestSize);
                byte[] mdBuf = ((KeyedHash) xmss.keyedHash).hash(prfBuf, 2, message);
                byte[] random = XmssUtils.extractBytes(ByteArrayHelper.copy(r_prf),
                        "random", publicKey.treeParams.digestSize);
                List<LayerSignature> signatureList = new ArrayList<>();
                // The bits above the bottom tree's height select the tree: with height 10 and
                // index 1029, treeIndex is 1029 >> 10 = 1.
                long treeIndex = index >> height;

                int leafIndex = XmssUtils.leafIndex(index, height);
                xmss.setSeeds(new byte[publicKey.treeParams.digestSize], publicSeed);
                byte[] merkleAdrs = AddressUtils.otsAddress(treeIndex, 0, leafIndex);

                // The layer-0 state is created when it is absent or when the index starts a new
                // bottom tree (leaf 0).
                if (layerStates.get(0) == null || leafIndex == 0) {
                    layerStates.put(0, new TreeState(xmssParameters, publicSeed, key1, merkleAdrs));
                }
                byte[][] firstDigests = deriveDigests(xmss, key1, publicSeed, mdBuf, merkleAdrs);

                LayerSignatureBuilder firstLayerBuilder = new LayerSignatureBuilder(xmssParameters);
                firstLayerBuilder.wotsSignature = firstDigests;

                TreeState firstState = layerStates.get(0);
                firstState.getClass();
                ArrayList u = new ArrayList<>();
                u.addAll(firstState.authPath);

                firstLayerBuilder.authPath = u;
                LayerSignature zero = new LayerSignature(firstLayerBuilder);

                signatureList.add(zero);
                // At each step up, the leaf index is taken from treeIndex before the shift, so it
                // is the lower tree's position within its parent. With height 2 and index 45,
                // treeIndex is 11 after layer 0. Layer 1 uses leafIndex(11, 2) and shifts to 2,
                // and layer 2 uses leafIndex(2, 2) and shifts to 0.
                for (int i3 = 1; i3 < publicKey.layers; i3++) {
                    TreeNode authPath = layerStates.get(i3 - 1).root;
                    leafIndex = XmssUtils.leafIndex(treeIndex, height);
                    treeIndex = treeIndex >> height;
                    byte[] ots_adrs2 = AddressUtils.otsAddress(treeIndex, i3, leafIndex);
                    byte[][] layerDigests = deriveDigests(xmss, key1,
                            publicSeed, ByteArrayHelper.copy(authPath.value), ots_adrs2);
                    int layer = i3;
                    int nextLayer = layer + 1;
                    boolean create = false;

                    // A layer's tree is rebuilt when missing or when the index crosses into a new tree
                    if (layerStates.get(i3) == null || (index != 0L && index % (long) Math.pow(1 << height, nextLayer) == 0)) {
                        create = true;
                    }
                    if (create) {
                        layerStates.put(i3, new TreeState(xmssParameters, publicSeed, key1, ots_adrs2));
                    }

                    LayerSignatureBuilder layerSignatureBuilder = new LayerSignatureBuilder(xmssParameters);
                    layerSignatureBuilder.wotsSignature = layerDigests;
                    TreeState layerState = layerStates.get(i3);
                    layerState.getClass();

                    ArrayList u2 = new ArrayList<>();
                    u2.addAll(layerState.authPath);

                    layerSignatureBuilder.authPath = u2;
                    signatureList.add(new LayerSignature(layerSignatureBuilder));
                }
                // Layout: the index fills the first indexSize bytes, then the digestSize-byte
                // randomizer follows, then each layer signature at steps of layerSize. sig_bytes
                // starts as the index width and then serves as the running write offset;
                // index_bytes is the randomizer length.
                int index_bytes = publicKey.treeParams.digestSize;
                int sig_bytes = MultiTreeSizes.indexSize(publicKey);
                int layerSize = LayerSignature.sizeOf(publicKey.treeParams);
                byte[] signatureBytes = new byte[MultiTreeSizes.signatureSize(publicKey)];

                ByteOrderUtils.writeLong(index, 0, signatureBytes, sig_bytes);
                System.arraycopy(random, 0, signatureBytes, sig_bytes, random.length);
                sig_bytes += index_bytes;
                for (LayerSignature layerSignature : signatureList) {
                    layerSignature.writeTo(signatureBytes, sig_bytes);
                    sig_bytes += layerSize;
                }
                return signatureBytes;

            } finally {
                // Runs even when signing throws, so the layer-0 state is always marked used and
                // the index advanced. Re-entering a lock this thread already holds is allowed in
                // Java.
                synchronized (key.treeStates) {
                    TreeState usedState = key.treeStates.get(0);
                    if (usedState != null) {
                        usedState.used = true;
                    }
                }
                key.advanceIndex();
            }
        }
    }

    /**
     * Always throws an IllegalArgumentException that names the key; it never returns normally.
     */
    public static final void throwMissingSavedState(String missingKey) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + missingKey + "'. " +
                "It may be missing, null, or not of the expected type. This can occur if the value was saved " +
                "with a different type or if the saved state was modified unexpectedly.");
    }

    /**
     * Escapes bytes in C style. BEL, BS, FF, LF, CR, TAB, VT, backslash and both quotes get named
     * escapes, printable ASCII 0x20–0x7E is copied as is, and every other byte becomes a backslash
     * and three octal digits. Example: 0xFF gives \377, because each digit is masked to 2 or 3
     * bits after sign extension.
     */
    public static String escapeBytes(ByteSequence input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 0x07:
                    builder.append("\\a");
                    break;
                case 0x08:
                    builder.append("\\b");
                    break;
                case 0x0c:
                    builder.append("\\f");
                    break;
                case 0x0a:
                    builder.append("\\n");
                    break;
                case 0x0d:
                    builder.append("\\r");
                    break;
                case 0x09:
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                case 0x5c:
                    builder.append("\\\\");
                    break;
                case 0x27:
                    builder.append("\\\'");
                    break;
                case 0x22:
                    builder.append("\\\"");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 0x3)));
                        builder.append((char) ('0' + ((b >>> 3) & 0x7)));
                        builder.append((char) ('0' + (b & 0x7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Maps the flag to SIGNING or VERIFYING. newSignerFromKey does the same after calling
     * SupportCheck.ensureSupported on the key's algorithm.
     */
    public static KeyOperation newSigner(String name, CipherParameters encryptedContext, boolean isSigning) {
        return new KeyOperation(name, encryptedContext, isSigning ? SignMode.SIGNING : SignMode.VERIFYING);
    }

    public static KeyOperation newSignerFromKey(String name, KeyContext keyContext, boolean isSigning) {
        Object object = KeyOperation.SHARED;
        SupportCheck.ensureSupported(keyContext.keyData.algorithm);
        SignMode mode = isSigning ? SignMode.SIGNING : SignMode.VERIFYING;
        return new KeyOperation(name, keyContext, mode);
    }

    /**
     * Returns true when the signed byte is above -65, that is outside 0x80–0xBF, the UTF-8
     * continuation range. The decoders reject a trailing byte when this returns true. Example:
     * 0xA9 is -87 and gives false, while 0x41 gives true.
     */
    public static boolean isContinuationByte(byte input) {
        return input > -65;
    }

    /**
     * Lead bytes below 0xC2 (signed -62) are rejected, which excludes the overlong leads 0xC0 and
     * 0xC1. Example: 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
     */
    public static void decodeTwoByteUtf8(byte byte1, byte byte2, char[] resultArr, int resultPos) throws InvalidUtf8Exception {
        if (byte1 < -62 || isContinuationByte(byte2)) {
            throw InvalidUtf8Exception.create();
        }
        resultArr[resultPos] = (char) ((byte1 & 31) << 6 | byte2 & 63);
    }

    public static void decodeFourByteUtf8(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr,
            int resultPos) throws InvalidUtf8Exception {
        // The arithmetic test accepts only lead and second-byte pairs whose code point lies in
        // U+10000–U+10FFFF. After lead 0xF0 the second byte must be at least 0x90, after 0xF4 it
        // must be at most 0x8F, and leads 0xF5 and above always fail.
        if (isContinuationByte(byte2) || ((byte2 + 112 + (byte1 << 28)) >> 30) != 0
                || isContinuationByte(byte3) || isContinuationByte(byte4)) {
            throw InvalidUtf8Exception.create();
        }

        int codepoint = (byte1 & 0x7) << 18 | (byte2 & 0x3F) << 12 | (byte3 & 0x3F) << 6
                | (byte4 & 0x3F);

        // Splits the code point into a UTF-16 pair, where adding 0xD7C0 equals 0xD800 + ((cp -
        // 0x10000) >> 10). Example: F0 9F 98 80 gives U+1F600, high 0x7D + 0xD7C0 = 0xD83D and low
        // 0x200 + 0xDC00 = 0xDE00. Two slots of resultArr are written.
        resultArr[resultPos] = (char) ((codepoint >>> 10) + 0xD7C0);

        resultArr[resultPos + 1] = (char) ((codepoint & 0x3FF) + 0xDC00);
    }


    public static void decodeThreeByteUtf8(byte byte1, byte byte2, byte byte3, char[] resultArr,
            int resultPos) throws InvalidUtf8Exception {
        // Rejects overlong forms (0xE0 followed by 0x80–0x9F) and surrogate code points (0xED
        // followed by 0xA0–0xBF); these comparisons are on signed byte values. Example: E2 82 AC
        // gives 0x20AC.
        if (isContinuationByte(byte2)
                || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                || isContinuationByte(byte3)) {
            throw InvalidUtf8Exception.create();
        }
        resultArr[resultPos] = (char) ((byte1 & 0xF) << 12 | (byte2 & 0x3F) << 6 | (byte3 & 0x3F));
    }

    /**
     * Inclusive at both ends: with order 3, the values 0 through 8 pass.
     */
    public static boolean isInRange(long a, int order) {
        return a >= 0 && a <= ((long) 1 << order);
    }

    /**
     * Reads in 4096-byte blocks until end of stream. Any Throwable, including a checked
     * IOException, leaves through sneakyThrow unwrapped.
     */
    public static byte[] readAll(InputStream stream) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                int read = stream.read(buffer, 0, 4096);
                if (read < 0) {
                    return output.toByteArray();
                }
                output.write(buffer, 0, read);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns how many bytes were stored, which is fewer than length only when the stream ended
     * first. A read of 0 bytes just repeats the loop.
     */
    public static int readUpTo(InputStream stream, byte[] buffer, int offset, int length) throws IOException {
        int total;
        int read;
        for (total = 0; total < length; total += read) {
            read = stream.read(buffer, offset + total, length - total);
            if (read < 0) {
                break;
            }
        }
        return total;
    }

    /**
     * Throws EOFException when the stream ends before length bytes have arrived; bytes already
     * read stay in the buffer.
     */
    public static void readFully(InputStream stream, byte[] buffer, int offset, int length) throws IOException {
        int read;
        for (; length > 0; length -= read) {
            read = stream.read(buffer, offset, length);
            if (read < 0) {
                throw new EOFException("premature end of stream");
            }
            offset += read;
        }
    }

    /**
     * Lengths up to 131072 are allocated and read directly. For larger lengths the full array is
     * allocated only after a quarter of the data has arrived, so a claimed length the stream
     * cannot supply fails on EOF first. Example: length 200000 reads 50000 bytes in one chunk,
     * allocates 200000, copies the chunk and reads the remaining 150000 from offset 50000.
     */
    public static byte[] readExactly(InputStream stream, int length) throws IOException {
        if (length >= 0) {
            if (length <= 131072) {
                byte[] result = new byte[length];
                readFully(stream, result, 0, length);
                return result;
            }
            // For large lengths, the first quarter is read in chunks before the full buffer is allocated
            int chunked = length >> 2;
            // Ceiling division, so the count matches the loop's iterations and every slot is
            // filled before copying.
            int chunkCount = (65535 + chunked) / 65536;
            byte[][] chunks = new byte[chunkCount][];
            int offset = 0;
            int chunkIndex = 0;
            while (offset < chunked) {
                int size = Math.min(65536, chunked - offset);
                byte[] chunk = new byte[size];
                readFully(stream, chunk, 0, size);
                chunks[chunkIndex] = chunk;
                offset += size;
                chunkIndex++;
            }
            byte[] result = new byte[length];
            int position = 0;
            for (int i = 0; i < chunkCount; i++) {
                byte[] chunk = chunks[i];
                System.arraycopy(chunk, 0, result, position, chunk.length);
                position += chunk.length;
            }
            readFully(stream, result, offset, length - offset);
            return result;
        }
        // Negative lengths are reported through CoroutineErrors.illegalArgument.
        CoroutineErrors.illegalArgument("len cannot be negative");
        return null;
    }

    /**
     * Returns 3 * digest_size bytes: the first digest_size bytes of each input, then a block that
     * is zero except for the index in its final min(digest_size, 8) bytes. With digest_size 32 the
     * result is 96 bytes and the index occupies offsets 88–95. Both inputs must hold at least
     * digest_size bytes.
     */
    public static byte[] buildKeyBlock(byte[] rPrfA, byte[] rPrfB, long index, int digest_size) {
        byte[] in = new byte[3 * digest_size];
        System.arraycopy(rPrfA, 0, in, 0, digest_size);
        System.arraycopy(rPrfB, 0, in, digest_size, digest_size);
        int msg_idx_bytes = Math.min(digest_size, 8);
        ByteOrderUtils.writeLong(index, (3 * digest_size) - msg_idx_bytes, in, msg_idx_bytes);

        return in;

    }

    /**
     * Produces one one-time signature. It checks the digest size, then seeds the context with a
     * secret seed derived from prng_seed and merkleAdrs plus the array passed as authPath (callers
     * pass the public seed there). It converts the digest to base-w digits and, for each of the
     * len chains, derives the chain start and hashes it base_w[j] times.
     */
    public static byte[][] deriveDigests(ChannelState xmss,
            byte[] prng_seed, byte[] authPath,
            byte[] baseDigest, byte[] merkleAdrs) {
        if (baseDigest.length != ((WotsParameters) xmss.params).digestSize) {
            CoroutineErrors.illegalArgument("size of messageDigest needs to be equal to size of digest");
            return null;
        }

        xmss.setSeeds(xmss.deriveSecretSeed(prng_seed, merkleAdrs), authPath);
        ArrayList<Integer> base_w = xmss.toBaseW(baseDigest);
        int n = ((WotsParameters) xmss.params).digestSize;
        int len = ((WotsParameters) xmss.params).length;
        byte[][] keys = new byte[len][];

        byte[] ots_seed = new byte[32];
        byte[] x = new byte[n];
        byte[] tmp = new byte[n];
        byte[] ots_adrs2 = new byte[n];
        for (int j = 0; j < len; j++) {
            // The chain number is written into merkleAdrs at offset 20, so the caller's array is
            // changed and keeps the last chain number afterwards.
            ByteOrderUtils.writeInt(j, merkleAdrs, 20);
            xmss.deriveChainStart(ots_seed, j, x);
            int nr_iterations = base_w.get(j);
            keys[j] = xmss.chain(x, 0, nr_iterations,
                    merkleAdrs, tmp, ots_adrs2);
        }
        return keys;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
