package unnamed;

import org.bouncycastle.crypto.Digest;

/**
 * WOTS+ parameters with w = 16: n-byte hashes, len1 = 2n message digits and len2 checksum
 * digits, length = len1 + len2 chains.
 */
public final class WotsParameters {
    public static final int W = 16;
    public final Digest digest;
    public final int digestSize;
    public final int len1;
    public final int len2;
    public final int length;

    public WotsParameters(Digest digest, int digestSize) {
        this.digest = digest;
        this.digestSize = digestSize;
        this.len1 = 8 * digestSize / 4;
        // floor(log_w(len1 * (w - 1))) + 1, with log2(w) = 4
        this.len2 = (31 - Integer.numberOfLeadingZeros(len1 * (W - 1))) / 4 + 1;
        this.length = len1 + len2;
    }
}
