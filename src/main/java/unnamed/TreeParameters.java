package unnamed;

import org.bouncycastle.crypto.Digest;

/**
 * XMSS tree parameters (RFC 8391): the hash, its output size n in bytes and the tree height.
 */
public final class TreeParameters {
    public final Digest digest;
    public final int digestSize;
    public final int height;

    public TreeParameters(Digest digest, int digestSize, int height) {
        this.digest = digest;
        this.digestSize = digestSize;
        this.height = height;
    }
}
