package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC over a JCA MAC algorithm such as "HmacSHA256".
 */
public final class ks1 {
    public final Mac mac;

    public ks1(String algorithm) throws GeneralSecurityException {
        this.mac = Mac.getInstance(algorithm);
    }

    public void init(a32 key) {
        try {
            this.mac.init(new SecretKeySpec(key.key, this.mac.getAlgorithm()));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void update(byte b) {
        this.mac.update(b);
    }

    public void update(byte[] in, int offset, int length) {
        this.mac.update(in, offset, length);
    }

    /** Writes the MAC at offset, returns its length, and readies the MAC for the same key. */
    public int doFinal(byte[] out, int offset) {
        try {
            this.mac.doFinal(out, offset);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
        return this.mac.getMacLength();
    }
}
