package unnamed;

/**
 * Several roles by constructor. For ML-KEM: with an {@link MlKemParameters} in data it is the
 * codec of that parameter set, with a rank k it is a vector of k polynomials, and a polynomial
 * holds its 256 coefficients (short[]) in data. With a {@link ViewCallbacks2} in data it is a
 * binding's emoji-picked callback.
 */
public final class EmojiPickedHandler {
    /** 17^bitrev7(i) in Montgomery form, centred on zero. */
    private static final short[] ZETAS = new short[128];

    static {
        for (int i = 0; i < 128; i++) {
            int rev = Integer.reverse(i) >>> 25;
            long z = 1;
            for (int e = 0; e < rev; e++) {
                z = z * 17 % Modular.Q;
            }
            int mont = (int) (z * 65536 % Modular.Q);
            ZETAS[i] = (short) (mont > Modular.Q / 2 ? mont - Modular.Q : mont);
        }
    }

    public final Object data;
    public final byte kind;
    /** For contact search results: the filter state started and not yet done, if any. */
    public ContactFilterState currentState;

    public EmojiPickedHandler(Object data, byte kind) {
        this.data = data;
        this.kind = kind;
    }

    /** Passes an emoji picked in a binding's emoji picker to that binding. */
    public void onEmojiPicked(androidx.emoji2.emojipicker.EmojiViewItem item) {
        ((ViewCallbacks2) data).onEmojiPicked(item);
    }

    /** A vector of k zero polynomials. */
    public EmojiPickedHandler(int k) {
        EmojiPickedHandler[] polys = new EmojiPickedHandler[k];
        for (int i = 0; i < k; i++) {
            polys[i] = new EmojiPickedHandler(new short[256], (byte) 0);
        }
        this.data = polys;
        this.kind = 0;
    }

    /**
     * Fills rows[i] with the NTT-domain matrix row i sampled from the first 32 seed bytes: entry
     * (i, j) from SHAKE128(seed || j || i), or (seed || i || j) when transposed.
     */
    public void generate(EmojiPickedHandler[] rows, byte[] seed, boolean transposed) {
        byte[] block = new byte[168];
        for (int i = 0; i < rows.length; i++) {
            EmojiPickedHandler[] row = (EmojiPickedHandler[]) rows[i].data;
            for (int j = 0; j < row.length; j++) {
                XofDigest xof = new XofDigest(128, DigestMode.INTERNAL);
                xof.update(0, seed, 32);
                xof.update((byte) (transposed ? i : j));
                xof.update((byte) (transposed ? j : i));
                short[] coeffs = (short[]) row[j].data;
                int count = 0;
                while (count < 256) {
                    xof.doOutput(0, block, block.length);
                    for (int pos = 0; pos + 3 <= block.length && count < 256; pos += 3) {
                        int b0 = block[pos] & 0xFF;
                        int b1 = block[pos + 1] & 0xFF;
                        int b2 = block[pos + 2] & 0xFF;
                        int d1 = b0 | (b1 & 0x0F) << 8;
                        int d2 = b1 >> 4 | b2 << 4;
                        if (d1 < Modular.Q) {
                            coeffs[count++] = (short) d1;
                        }
                        if (d2 < Modular.Q && count < 256) {
                            coeffs[count++] = (short) d2;
                        }
                    }
                }
            }
        }
    }

    /** Samples this polynomial from the centred binomial distribution, eta 2, with PRF(seed[32..64], nonce). */
    public void sampleCbd2(byte nonce, XofDigest prf, byte[] seed) {
        byte[] buf = prf(nonce, prf, seed, 128);
        short[] coeffs = (short[]) this.data;
        for (int i = 0; i < 32; i++) {
            int t = (buf[4 * i] & 0xFF) | (buf[4 * i + 1] & 0xFF) << 8 | (buf[4 * i + 2] & 0xFF) << 16 | (buf[4 * i + 3] & 0xFF) << 24;
            int d = (t & 0x55555555) + ((t >>> 1) & 0x55555555);
            for (int j = 0; j < 8; j++) {
                coeffs[8 * i + j] = (short) (((d >>> (4 * j)) & 3) - ((d >>> (4 * j + 2)) & 3));
            }
        }
    }

    /** As sampleCbd2 with eta 3. */
    public void sampleCbd3(byte nonce, XofDigest prf, byte[] seed) {
        byte[] buf = prf(nonce, prf, seed, 192);
        short[] coeffs = (short[]) this.data;
        for (int i = 0; i < 64; i++) {
            int t = (buf[3 * i] & 0xFF) | (buf[3 * i + 1] & 0xFF) << 8 | (buf[3 * i + 2] & 0xFF) << 16;
            int d = (t & 0x249249) + ((t >>> 1) & 0x249249) + ((t >>> 2) & 0x249249);
            for (int j = 0; j < 4; j++) {
                coeffs[4 * i + j] = (short) (((d >>> (6 * j)) & 7) - ((d >>> (6 * j + 3)) & 7));
            }
        }
    }

    private static byte[] prf(byte nonce, XofDigest prf, byte[] seed, int length) {
        byte[] buf = new byte[length];
        prf.update(32, seed, 32);
        prf.update(nonce);
        prf.doFinal(0, buf, length);
        return buf;
    }

    /** Forward NTT of each polynomial of this vector, coefficients then Barrett-reduced. */
    public void forwardNtt() {
        for (EmojiPickedHandler poly : (EmojiPickedHandler[]) this.data) {
            short[] r = (short[]) poly.data;
            int k = 1;
            for (int len = 128; len >= 2; len >>= 1) {
                for (int start = 0; start < 256; start += 2 * len) {
                    short zeta = ZETAS[k++];
                    for (int j = start; j < start + len; j++) {
                        short t = Modular.reduce(zeta * r[j + len]);
                        r[j + len] = (short) (r[j] - t);
                        r[j] = (short) (r[j] + t);
                    }
                }
            }
            for (int i = 0; i < 256; i++) {
                r[i] = Modular.barrett(r[i]);
            }
        }
    }

    /**
     * result = sum of a[j] * b[j] in the NTT domain, Barrett-reduced; each product carries a
     * factor 2^-16.
     */
    public static void innerProduct(EmojiPickedHandler result, EmojiPickedHandler a, EmojiPickedHandler b, MlKemParameters params) {
        short[] r = (short[]) result.data;
        java.util.Arrays.fill(r, (short) 0);
        EmojiPickedHandler[] as = (EmojiPickedHandler[]) a.data;
        EmojiPickedHandler[] bs = (EmojiPickedHandler[]) b.data;
        for (int j = 0; j < params.rank; j++) {
            short[] x = (short[]) as[j].data;
            short[] y = (short[]) bs[j].data;
            for (int i = 0; i < 64; i++) {
                short zeta = ZETAS[64 + i];
                baseMultiplyAdd(r, x, y, 4 * i, zeta);
                baseMultiplyAdd(r, x, y, 4 * i + 2, (short) -zeta);
            }
        }
        for (int i = 0; i < 256; i++) {
            r[i] = Modular.barrett(r[i]);
        }
    }

    // (x0 + x1 X)(y0 + y1 X) mod (X^2 - zeta), added to r at offset
    private static void baseMultiplyAdd(short[] r, short[] x, short[] y, int off, short zeta) {
        short r0 = Modular.reduce(Modular.reduce(x[off + 1] * y[off + 1]) * zeta);
        r0 += Modular.reduce(x[off] * y[off]);
        short r1 = Modular.reduce(x[off] * y[off + 1]);
        r1 += Modular.reduce(x[off + 1] * y[off]);
        r[off] += r0;
        r[off + 1] += r1;
    }

    /** Adds polynomial other to this one, coefficient by coefficient. */
    public void addTo(EmojiPickedHandler other) {
        short[] r = (short[]) this.data;
        short[] o = (short[]) other.data;
        for (int i = 0; i < 256; i++) {
            r[i] += o[i];
        }
    }

    /** Barrett-reduces each coefficient of this polynomial. */
    public void normalize() {
        short[] r = (short[]) this.data;
        for (int i = 0; i < 256; i++) {
            r[i] = Modular.barrett(r[i]);
        }
    }

    /** Packs each coefficient of this vector, taken in [0, q), into 12 bits: 384 bytes a polynomial. */
    public void encode(byte[] out) {
        EmojiPickedHandler[] polys = (EmojiPickedHandler[]) this.data;
        for (int p = 0; p < polys.length; p++) {
            short[] c = (short[]) polys[p].data;
            for (int i = 0; i < 128; i++) {
                int t0 = c[2 * i] + ((c[2 * i] >> 15) & Modular.Q);
                int t1 = c[2 * i + 1] + ((c[2 * i + 1] >> 15) & Modular.Q);
                int o = 384 * p + 3 * i;
                out[o] = (byte) t0;
                out[o + 1] = (byte) (t0 >> 8 | t1 << 4);
                out[o + 2] = (byte) (t1 >> 4);
            }
        }
    }
}
