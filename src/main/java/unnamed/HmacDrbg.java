package unnamed;

import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.prng.EntropySource;
import org.bouncycastle.util.Arrays;

/**
 * HMAC_DRBG (NIST SP 800-90A): generate and reseed; update derives a new key and value.
 */
public final class HmacDrbg implements SP80090DRBG {

    private static final long MAX_REQUEST_BITS = 262144L;
    private static final long RESEED_COUNTER_LIMIT = 140737488355328L;

    public EntropySource entropySource;
    public HMac mac;
    public byte[] value;
    public byte[] key;
    public short securityStrength;
    public long reseedCounter;

    /**
     * Returns the number of bits written. Returns 0 if the request exceeds 262144 bits (32768
     * bytes), or -1 with no output once the counter passes 2^47, until reseed() resets it.
     */
    @Override
    public final int generate(boolean predictionResistance, byte[] result)
    {
        HMac mac = this.mac;
        byte[] v = this.value;

        int byteLength = result.length;
        int requestBits = byteLength * 8;
        if (requestBits > MAX_REQUEST_BITS)
        {
            CoroutineErrors.fail("Number of bits per request limited to " + MAX_REQUEST_BITS);
            return 0;
        }
        if(reseedCounter > RESEED_COUNTER_LIMIT) {
            return -1;
        }

        if(predictionResistance) {
            reseed(null);
        }

        byte[] tmp = new byte[byteLength];

        // Fill the output one MAC block at a time
        int chunks = result.length / v.length;
        // Initialised again because reseed() may have replaced the key. Example: 70 bytes with a
        // 32-byte value gives 2 full blocks plus 6 bytes of a third.
        mac.init(new KeyParameter(key));
        for (int i = 0; i < chunks; ++i)
        {
            mac.update(v, 0, v.length);
            mac.doFinal(v, 0);
            System.arraycopy(v, 0, tmp, v.length * i, v.length);
        }

        if (v.length * chunks < byteLength)
        {
            mac.update(v, 0, v.length);
            mac.doFinal(v, 0);
            System.arraycopy(v, 0, tmp, v.length * chunks, byteLength - chunks * v.length);
        }

        // Refreshes key and value after output, so the next request starts from a new state.
        this.update(null, (byte)0);
        this.reseedCounter++;

        System.arraycopy(tmp, 0, result, 0, result.length);
        return requestBits;
    }

    @Override
    public final void reseed(byte[] additionalData)
    {
        byte[] entropy = entropySource.getEntropy();
        // E.g. securityStrength = 256 needs at least 32 bytes.
        if(entropy.length < (securityStrength + 7) / 8) {
            CoroutineErrors.abort("Insufficient entropy provided by entropy source");
            return;
        }

        byte[] seedMaterial = Arrays.concatenate(entropy, additionalData);
        update(seedMaterial, (byte)0);
        if(seedMaterial != null) {
            update(seedMaterial, (byte)1);
        }
        reseedCounter = 1;
    }

    // Derives a new key and value from the current value, the separator and the optional input
    public final void update(byte[] additionalData, byte separator) {
        HMac mac = this.mac;
        byte[] key;
        mac.init(new KeyParameter(key = this.key));
        byte[] v = this.value;
        mac.update(v, 0, v.length);
        mac.update(separator);

        if (additionalData != null)
        {
            mac.update(additionalData, 0, additionalData.length);
        }

        // Writes into the key array in place, so the key and value must be as long as the MAC
        // output.
        mac.doFinal(key, 0);
        mac.init(new KeyParameter(key, 0, key.length));
        mac.update(v, 0, v.length);
        mac.doFinal(v, 0);
    }
}
