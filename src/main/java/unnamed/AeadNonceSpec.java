/*
 * Holds an AEAD nonce that must be exactly 12 bytes, together with a tag length that is stored
 * without any range check.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class AeadNonceSpec implements AlgorithmParameterSpec {
    public final byte[] nonce;
    public final int tagLength;

    public AeadNonceSpec(byte[] nonce, int tagLength) {
        if (nonce == null) {
            ThrowHelper.throwNullPointer("nonce cannot be null");
            // Ends the branch even if the helper returns normally, so a null nonce can never reach
            // the length check.
            throw null;
        }
        if (nonce.length != 12) {
            CoroutineErrors.fail("nonce must be 12 bytes long");
            throw null;
        }
        this.nonce = ByteArrayHelper.copyOf(nonce);
        this.tagLength = tagLength;
    }
}
