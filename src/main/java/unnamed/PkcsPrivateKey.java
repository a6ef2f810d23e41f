/*
 * PrivateKey view over two transient fields, a key holder and an attribute set. Equality compares
 * the holder's key bytes, the algorithm name comes from the holder's parameter descriptor, and
 * encoding goes through a PKCS#8 PrivateKeyInfo built from both fields.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class PkcsPrivateKey implements PrivateKey, Key {
    public transient PrivateKeyData keyHolder;
    public transient KeyAttributeSet algorithm;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PkcsPrivateKey) {
            PkcsPrivateKey other = (PkcsPrivateKey) obj;
            return ByteArrayHelper.bytesEqual(
                ByteArrayHelper.copyOf(this.keyHolder.keyBytes), 
                ByteArrayHelper.copyOf(other.keyHolder.keyBytes)
            );
        }
        return false;
    }

    @Override
    public String getAlgorithm() {
        AlgorithmDescriptor descriptor = (AlgorithmDescriptor) this.keyHolder.parameters;
        String algo = descriptor.name;
        // Only the part before the first dash is kept, so a descriptor name "ABC-256" becomes
        // "ABC" before it is normalized. A dash at index 0 leaves the whole name in place.
        int dashIndex = algo.indexOf('-');
        if (dashIndex > 0) {
            algo = algo.substring(0, dashIndex);
        }
        return AlgorithmNames.normalize(algo);
    }

    @Override
    public byte[] getEncoded() {
        try {
            if (false) {
                throw (IOException) null;
            }
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyHolder, this.algorithm).getEncoded();
        } catch (IOException e) {
            // An encoding failure is reported by returning null instead of throwing.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        return getAlgorithm().hashCode();
    }
}
