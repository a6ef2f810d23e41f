/*
 * Runs a Keccak sponge over a 25-lane state. update buffers bytes in queue and absorbs each full
 * block with a permutation. The first output call pads, absorbs the last block and switches to
 * squeezing, after which queue holds output and bitsInQueue counts what is still unread. absorbed
 * marks that switch, so update fails until reset, which doFinal calls after writing. The copy
 * constructor and copyBaseFrom duplicate a sponge mid-stream.
 */
package unnamed;

/**
 * Keccak sponge with SHAKE output. The rate is 1600 bits less twice the bit length, so SHAKE128
 * absorbs 168-byte blocks and SHAKE256 136-byte blocks.
 */
public abstract class DigestBase implements CopyableState {
    /**
     * Indexed by round, 0 to 23; permute XORs the round's constant into lane 0 as the last step of
     * each round.
     */
    private static final long[] ROUND_CONSTANTS = {
            0x0000000000000001L, 0x0000000000008082L, 0x800000000000808aL, 0x8000000080008000L,
            0x000000000000808bL, 0x0000000080000001L, 0x8000000080008081L, 0x8000000000008009L,
            0x000000000000008aL, 0x0000000000000088L, 0x0000000080008009L, 0x000000008000000aL,
            0x000000008000808bL, 0x800000000000008bL, 0x8000000000008089L, 0x8000000000008003L,
            0x8000000000008002L, 0x8000000000000080L, 0x000000000000800aL, 0x800000008000000aL,
            0x8000000080008081L, 0x8000000000008080L, 0x0000000080000001L, 0x8000000080008008L};
    /**
     * Rotation in bits of the lane at index x + 5y in the rho step.
     */
    private static final int[] ROTATIONS = {
            0, 1, 62, 28, 27, 36, 44, 6, 55, 20, 3, 10, 43, 25, 39, 41, 45, 15, 21, 8, 18, 2, 61, 56, 14};

    public final int bitLength;
    public final int rate;
    public final DigestMode mode;
    /**
     * Lane x + 5y of the 5 by 5 state; bytes enter and leave each lane low byte first.
     */
    public long[] state = new long[25];
    /**
     * One block of rate/8 bytes: input not yet absorbed, or after the switch the squeezed block,
     * read from the front.
     */
    public byte[] queue;
    /**
     * While absorbing, the bits buffered; while squeezing, the bits of the current block not yet
     * handed out.
     */
    public int bitsInQueue;
    public boolean absorbed;

    public DigestBase(int bitLength, DigestMode mode) {
        this.bitLength = bitLength;
        this.rate = 1600 - 2 * bitLength;
        this.mode = mode;
        this.queue = new byte[this.rate / 8];
    }

    public DigestBase(DigestBase other) {
        this.bitLength = other.bitLength;
        this.rate = other.rate;
        this.mode = other.mode;
        // The queue is allocated before copyBaseFrom because that copy fills this.queue.length
        // bytes; the rate comes from other, so both lengths match.
        this.queue = new byte[this.rate / 8];
        copyBaseFrom(other);
    }

    public abstract String getAlgorithmName();

    public final void copyBaseFrom(DigestBase other) {
        System.arraycopy(other.state, 0, this.state, 0, 25);
        System.arraycopy(other.queue, 0, this.queue, 0, this.queue.length);
        this.bitsInQueue = other.bitsInQueue;
        this.absorbed = other.absorbed;
    }

    public void reset() {
        // Clearing all four fields lets the same object absorb a new message.
        java.util.Arrays.fill(this.state, 0L);
        java.util.Arrays.fill(this.queue, (byte) 0);
        this.bitsInQueue = 0;
        this.absorbed = false;
    }

    public final void update(byte b) {
        update(0, new byte[]{b}, 1);
    }

    /** Absorbs len bytes of in from offset; fails once output has been taken. */
    public final void update(int offset, byte[] in, int len) {
        // Once squeezing has begun the state no longer reflects only the input, so more absorption
        // is refused.
        if (this.absorbed) {
            throw new IllegalStateException("attempt to absorb while squeezing");
        }
        int blockBytes = this.rate / 8;
        for (int i = 0; i < len; i++) {
            this.queue[this.bitsInQueue >>> 3] = in[offset + i];
            this.bitsInQueue += 8;
            // A full block, 168 bytes for SHAKE128, is XORed into the state and permuted, and the
            // queue restarts at 0.
            if (this.bitsInQueue == this.rate) {
                absorbBlock(this.queue, blockBytes);
                this.bitsInQueue = 0;
            }
        }
    }

    /** Absorbs the low count bits (1 to 7) of data, after whole bytes only. */
    public final void appendBits(int data, int count) {
        // The masked bits go at the low end of the next byte; the padding in writeOutput reads
        // bitsInQueue to set its one bit just above them.
        this.queue[this.bitsInQueue >>> 3] = (byte) (data & ((1 << count) - 1));
        this.bitsInQueue += count;
    }

    /** Pads on the first call, then squeezes bits (a multiple of 8) into out at offset. */
    public final void writeOutput(long bits, byte[] out, int offset) {
        int blockBytes = this.rate / 8;
        if (!this.absorbed) {
            // pad10*1: a one bit after the message, and one at the last bit of the block
            int pos = this.bitsInQueue >>> 3;
            // Example: after appendBits(0x0F, 4) on an empty queue, pos is 0 and bit is 4, so
            // queue[0] becomes 0x1F.
            int bit = this.bitsInQueue & 7;
            this.queue[pos] = (byte) ((this.queue[pos] & ((1 << bit) - 1)) | (1 << bit));
            java.util.Arrays.fill(this.queue, pos + 1, blockBytes, (byte) 0);
            // The final pad bit is the top bit of the block's last byte; when pos is that byte,
            // both pad bits share it.
            this.queue[blockBytes - 1] |= (byte) 0x80;
            absorbBlock(this.queue, blockBytes);
            // The first output block comes straight from the padded state, with no extra
            // permutation.
            squeezeBlock();
            this.absorbed = true;
        }
        long done = 0;
        while (done < bits) {
            // A drained block triggers another permutation and squeeze before more bytes are
            // copied.
            if (this.bitsInQueue == 0) {
                permute();
                squeezeBlock();
            }
            int n = (int) Math.min(this.bitsInQueue, bits - done);
            // Copying resumes where the last copy stopped: with rate 1344 and 1024 bits left, it
            // starts at byte 40.
            System.arraycopy(this.queue, (this.rate - this.bitsInQueue) / 8, out, offset + (int) (done / 8), n / 8);
            this.bitsInQueue -= n;
            done += n;
        }
    }

    /** SHAKE output: the suffix 1111 on the first call, then outLength more bytes. */
    public final void doOutput(int offset, byte[] out, int outLength) {
        if (!this.absorbed) {
            // The SHAKE suffix is added only before the first output; later calls continue the
            // same squeeze.
            appendBits(0x0F, 4);
        }
        writeOutput(outLength * 8L, out, offset);
    }

    /** SHAKE output of outLength bytes; the digest is reset afterwards. */
    public int doFinal(int offset, byte[] out, int outLength) {
        doOutput(offset, out, outLength);
        reset();
        return outLength;
    }

    private void squeezeBlock() {
        // Only the first rate/64 lanes are output, 21 of them for SHAKE128.
        for (int i = 0; i < this.rate / 64; i++) {
            long lane = this.state[i];
            for (int j = 0; j < 8; j++) {
                this.queue[i * 8 + j] = (byte) (lane >>> (8 * j));
            }
        }
        this.bitsInQueue = this.rate;
    }

    private void absorbBlock(byte[] block, int blockBytes) {
        for (int i = 0; i < blockBytes / 8; i++) {
            long lane = 0;
            for (int j = 0; j < 8; j++) {
                lane |= (block[i * 8 + j] & 0xFFL) << (8 * j);
            }
            this.state[i] ^= lane;
        }
        permute();
    }

    private void permute() {
        long[] a = this.state;
        long[] c = new long[5];
        long[] b = new long[25];
        for (int round = 0; round < 24; round++) {
            for (int x = 0; x < 5; x++) {
                c[x] = a[x] ^ a[x + 5] ^ a[x + 10] ^ a[x + 15] ^ a[x + 20];
            }
            for (int x = 0; x < 5; x++) {
                // Theta: each lane is XORed with the parity of the column to its left and of the
                // column to its right rotated by one.
                long d = c[(x + 4) % 5] ^ Long.rotateLeft(c[(x + 1) % 5], 1);
                for (int y = 0; y < 25; y += 5) {
                    a[x + y] ^= d;
                }
            }
            // rho and pi: lane (x, y) moves to (y, 2x + 3y)
            for (int x = 0; x < 5; x++) {
                for (int y = 0; y < 5; y++) {
                    b[y + 5 * ((2 * x + 3 * y) % 5)] = Long.rotateLeft(a[x + 5 * y], ROTATIONS[x + 5 * y]);
                }
            }
            for (int y = 0; y < 25; y += 5) {
                for (int x = 0; x < 5; x++) {
                    // Chi reads the rho-pi copy b, so each row's lanes combine their old values
                    // and none is read after being overwritten.
                    a[x + y] = b[x + y] ^ (~b[(x + 1) % 5 + y] & b[(x + 2) % 5 + y]);
                }
            }
            a[0] ^= ROUND_CONSTANTS[round];
        }
    }
}
