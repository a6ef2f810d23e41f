package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * A channel of jobs run one after another on an executor. The same name serves XMSS signing as a
 * WOTS+ instance (RFC 8391 section 3): the keyed hash, the parameters and the seeds in use. The
 * secret seed is the one-time key's own, from {@link #deriveSecretSeed}; the public seed masks
 * every hash.
 */
public final class ChannelState {
    public final TaskExecutor executor;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    public final KeyedHash keyedHash;
    public final WotsParameters params;
    private byte[] secretSeed;
    private byte[] publicSeed;

    public ChannelState(TaskExecutor executor) {
        this.executor = executor;
        this.keyedHash = null;
        this.params = null;
    }

    public ChannelState(WotsParameters params) {
        this.executor = null;
        this.params = params;
        this.keyedHash = new KeyedHash(params.digest, params.digestSize);
    }

    public void setSeeds(byte[] secretSeed, byte[] publicSeed) {
        this.secretSeed = secretSeed;
        this.publicSeed = publicSeed;
    }

    /** The one-time key's secret seed: PRF(secretKeySeed, address) with chain, hash and keyAndMask 0. */
    public byte[] deriveSecretSeed(byte[] secretKeySeed, byte[] otsAddress) {
        byte[] adrs = otsAddress.clone();
        java.util.Arrays.fill(adrs, 20, 32, (byte) 0);
        return keyedHash.hash(secretKeySeed, 3, adrs);
    }

    /** Secret chain start i into out: PRF(secret seed, toByte(i, 32)), using buffer as scratch. */
    public void deriveChainStart(byte[] buffer, int i, byte[] out) {
        java.util.Arrays.fill(buffer, (byte) 0);
        ByteOrderUtils.writeInt(i, buffer, buffer.length - 4);
        byte[] start = keyedHash.hash(secretSeed, 3, buffer);
        System.arraycopy(start, 0, out, 0, out.length);
    }

    /** The message's base-16 digits followed by those of its checksum, length digits in all. */
    public ArrayList<Integer> toBaseW(byte[] digest) {
        ArrayList<Integer> digits = baseW(digest, params.len1);
        int checksum = 0;
        for (int digit : digits) {
            checksum += WotsParameters.W - 1 - digit;
        }
        // Shift so the checksum digits end on a byte boundary.
        int checksumBits = params.len2 * 4;
        checksum <<= 8 - (checksumBits % 8);
        byte[] checksumBytes = new byte[(checksumBits + 7) / 8];
        ByteOrderUtils.writeLong(checksum, 0, checksumBytes, checksumBytes.length);
        digits.addAll(baseW(checksumBytes, params.len2));
        return digits;
    }

    private static ArrayList<Integer> baseW(byte[] bytes, int count) {
        ArrayList<Integer> digits = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int b = bytes[i / 2] & 0xFF;
            digits.add((i & 1) == 0 ? b >>> 4 : b & 0x0F);
        }
        return digits;
    }

    /**
     * steps chain iterations from start on a copy of x (RFC 8391 Algorithm 2): each sets the
     * hash address at 24 of adrs, derives key and mask from the public seed, and hashes with F.
     * tmp (the running value) and masked are n-byte scratch buffers; the result is a new array.
     */
    public byte[] chain(byte[] x, int start, int steps, byte[] adrs, byte[] tmp, byte[] masked) {
        System.arraycopy(x, 0, tmp, 0, tmp.length);
        for (int j = start; j < start + steps; j++) {
            ByteOrderUtils.writeInt(j, adrs, 24);
            ByteOrderUtils.writeInt(0, adrs, 28);
            byte[] key = keyedHash.hash(publicSeed, 3, adrs);
            ByteOrderUtils.writeInt(1, adrs, 28);
            byte[] mask = keyedHash.hash(publicSeed, 3, adrs);
            for (int i = 0; i < masked.length; i++) {
                masked[i] = (byte) (tmp[i] ^ mask[i]);
            }
            System.arraycopy(keyedHash.hash(key, 0, masked), 0, tmp, 0, tmp.length);
        }
        return tmp.clone();
    }

    /** The one-time public key: every chain run to its end (w - 1 steps). */
    public byte[][] publicKey(byte[] otsAddress) {
        int n = params.digestSize;
        byte[][] chains = new byte[params.length][];
        byte[] buffer = new byte[32];
        byte[] x = new byte[n];
        byte[] tmp = new byte[n];
        byte[] masked = new byte[n];
        for (int j = 0; j < params.length; j++) {
            ByteOrderUtils.writeInt(j, otsAddress, 20);
            deriveChainStart(buffer, j, x);
            chains[j] = chain(x, 0, WotsParameters.W - 1, otsAddress, tmp, masked);
        }
        return chains;
    }
}
