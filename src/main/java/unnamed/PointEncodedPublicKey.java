/*
 * A public key that can also return its point encoding as bytes.
 */
package unnamed;

import java.security.Key;
import java.security.PublicKey;

public interface PointEncodedPublicKey extends Key, PublicKey {
    byte[] getPointEncoding();
}
