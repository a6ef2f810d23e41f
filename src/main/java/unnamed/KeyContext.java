package unnamed;

import org.bouncycastle.crypto.CipherParameters;

/**
 * A key's parameters as a signer gets them: keyData holds the domain data and its algorithm
 * (for example the curve).
 */
public class KeyContext implements CipherParameters {
    public final KeyData keyData;

    public KeyContext(KeyData keyData) {
        this.keyData = keyData;
    }

    /** The domain data of a key. */
    public static class KeyData {
        public final Object algorithm;

        public KeyData(Object algorithm) {
            this.algorithm = algorithm;
        }
    }
}
