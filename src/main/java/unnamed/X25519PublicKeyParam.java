package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * A 32-byte X25519 public key (Montgomery u-coordinate, little-endian).
 */
public final class X25519PublicKeyParam extends AsymmetricKeyParameter {
    public final byte[] key = new byte[32];

    public X25519PublicKeyParam(byte[] buf, int offset) {
        super(false);
        System.arraycopy(buf, offset, key, 0, 32);
    }
}
