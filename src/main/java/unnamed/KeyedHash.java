package unnamed;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Xof;

/**
 * The XMSS keyed hash: digest(toByte(type, n) || key || data), n bytes out. Type 0 is F, 1 is H,
 * 2 is H_msg and 3 is PRF.
 */
public final class KeyedHash {
    private final Digest digest;
    private final int digestSize;

    public KeyedHash(Digest digest, int digestSize) {
        this.digest = digest;
        this.digestSize = digestSize;
    }

    public byte[] hash(byte[] key, int type, byte[] data) {
        byte[] prefix = new byte[digestSize];
        ByteOrderUtils.writeInt(type, prefix, digestSize - 4);
        digest.update(prefix, 0, digestSize);
        digest.update(key, 0, key.length);
        digest.update(data, 0, data.length);
        byte[] out = new byte[digestSize];
        if (digest instanceof Xof) {
            ((Xof) digest).doFinal(out, 0, digestSize);
        } else {
            digest.doFinal(out, 0);
        }
        return out;
    }
}
