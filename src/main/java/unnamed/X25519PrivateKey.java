/*
 * Holds a 32-byte X25519 private scalar, either copied from a caller's buffer or drawn from a
 * SecureRandom and clamped, and derives the matching public key. derivePublicKey multiplies the
 * base point by the pruned scalar in Edwards coordinates, checks that the result satisfies the
 * curve equation, and maps it to the 32-byte Montgomery u-coordinate. super(true) marks the
 * parameter as private.
 */
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class X25519PrivateKey extends AsymmetricKeyParameter {
    /**
     * Always 32 bytes, and filled in place by each constructor.
     */
    public final byte[] k = new byte[32];

    public X25519PrivateKey(byte[] buf) {
        // The length is checked first, so a 16- or 33-byte array fails with an invalid-argument
        // error instead of being partly copied.
        this(requireKeyLength(buf), 0);
    }

    private static byte[] requireKeyLength(byte[] buf) {
        if (buf.length != 32) {
            CoroutineErrors.throwInvalidArgument("'buf' must have length " + 32);
            throw null;
        }
        return buf;
    }

    public X25519PrivateKey(byte[] buf, int off) {
        super(true);
        // Copies buf[off..off+31]. Fewer than 32 bytes from off makes arraycopy throw.
        System.arraycopy(buf, off, k, 0, 32);
    }

    public X25519PrivateKey(SecureRandom secureRandom) {
        super(true);
        if (secureRandom == null) {
            Preconditions.throwNullArgument("'random' cannot be null");
            throw null;
        } else {
            if (k.length != 32) {
                CoroutineErrors.throwInvalidArgument("k");
                throw null;
            } else {
                secureRandom.nextBytes(k);
                if (k.length != 32) {
                    CoroutineErrors.throwInvalidArgument("k");
                    throw null;
                } else {
                    // Clamp the random scalar
                    k[0] = (byte) (k[0] & 0xf8);
                    // Example: k[31] = 0x85 loses bit 7 to become 0x05, then gains bit 6 to become
                    // 0x45, and k[0] = 0xFF becomes 0xF8 with its low three bits cleared.
                    byte last = (byte) (k[31] & Byte.MAX_VALUE);
                    k[31] = last;
                    k[31] = (byte) (last | 64);
                }
            }
        }
    }

    public final X25519PublicKeyParam derivePublicKey() {
        byte[] encoded = new byte[32];
        byte[] key = k;
        ByteArrayHelper.checkBounds(0, key, 32);
        ByteArrayHelper.checkBounds(0, encoded, 32);
        int[] u = new int[10];
        int[] w = new int[10];
        ByteArrayHelper.checkBounds(0, key, 32);
        byte[] pruned = new byte[32];
        // The pruned scalar is written to its own buffer, and scalarMultBase then uses that
        // buffer.
        CurveOps.pruneScalar(key, pruned);
        ComponentContainer pointExt = new ComponentContainer();
        CurveOps.scalarMultBase(pruned, pointExt);
        int[] t = new int[10];
        int[] xSquared = new int[10];
        int[] ySquared = new int[10];
        int[] zSquared = new int[10];
        ObjectEquality.square((int[]) pointExt.x, xSquared);
        ObjectEquality.square((int[]) pointExt.y, ySquared);
        ObjectEquality.square((int[]) pointExt.z, zSquared);
        // With a = -1, the point lies on the curve when d·x²·y² + z⁴ + (x² − y²)·z² is zero, and
        // the following steps leave that value in t.
        ObjectEquality.multiply(xSquared, ySquared, t);
        ObjectEquality.subtract(xSquared, ySquared, xSquared);
        ObjectEquality.multiply(xSquared, zSquared, xSquared);
        ObjectEquality.square(zSquared, zSquared);
        ObjectEquality.multiply(t, CurveOps.curveD, t);
        ObjectEquality.add(t, zSquared, t);
        ObjectEquality.add(t, xSquared, t);
        ObjectEquality.normalize(t);
        ObjectEquality.normalize(ySquared);
        ObjectEquality.normalize(zSquared);
        // Only a point that lies on the curve is converted to the public key
        if ((ObjectEquality.isZero(t) & ~ObjectEquality.isZero(ySquared) & ~ObjectEquality.isZero(zSquared)) != 0) {
            // Maps the Edwards point to Montgomery u = (z + y) / (z − y), using a single field
            // inversion before encoding.
            ObjectEquality.copy(0, 0, (int[]) pointExt.y, u);
            ObjectEquality.copy(0, 0, (int[]) pointExt.z, w);
            ObjectEquality.addAndSubtract(w, u, u, w);
            ObjectEquality.invert(w, w);
            ObjectEquality.multiply(u, w, u);
            ObjectEquality.normalize(u);
            ObjectEquality.encode(0, 0, encoded, u);
            ObjectEquality.encode(5, 16, encoded, u);
            return new X25519PublicKeyParam(encoded, 0);
        }
        Errors.throwIllegalState();
        return null;
    }
}
