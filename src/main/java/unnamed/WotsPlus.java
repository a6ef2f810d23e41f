/*
 * Recomputes a root from hash-chain one-time signatures over small trees, with helpers for chain
 * steps and for cutting a message into digits. computeTreeRoot uses splitIntoWords to pick one
 * leaf in each chain's tree. It then hashes up each tree with params.nodeHash and compresses all
 * the roots with params.compress.
 */
package unnamed;

import java.math.BigInteger;

public final class WotsPlus {
    public final TreeHashParams params;
    /**
     * Reads the message most-significant bit first and cuts it into base_w_length words of
     * word_size bits. Example: word_size 4 and message {0xAB} give [0xA, 0xB]. The message must
     * hold at least ceil(base_w_length * word_size / 8) bytes.
     */
    public static int[] splitIntoWords(int word_size, byte[] message, int base_w_length) {
        int total = 0;
        int bytes = 0;
        int out_int;
        int[] base_w = new int[base_w_length];
        BigInteger in = BigInteger.ZERO;

        for (int consumed = 0; consumed < base_w_length; consumed++) {
            while (total < word_size) {
                in = in.shiftLeft(8);
                in = in.add(BigInteger.valueOf(message[bytes] & 0xFF));
                bytes += 1;
                total += 8;
            }
            total -= word_size;
            out_int = in.shiftRight(total).mod(
                    BigInteger.valueOf(2).pow(word_size)).intValue();
            base_w[consumed] = out_int;
        }
        return base_w;
    }

    public WotsPlus(TreeHashParams wOTSPlusParameters) {
        this.params = wOTSPlusParameters;
    }
    /**
     * Takes params.digitBits bits per output from the high end of each byte, and the 0x0F mask
     * removes sign-extended bits. Example with 4 bits: 0xAB gives 0xA, then 0xB.
     */
    public void unpackNibbles(byte[] input, int inOffset, int[] output, int outOffset, int numOutputBytes) {
        byte inputByte = 0;
        // Bits of the current input byte not yet consumed
        int bitsLeft = 0;
        for (int index = 0; index < numOutputBytes; ++index) {
            if (bitsLeft == 0) {
                inputByte = input[(inOffset)];
                bitsLeft += 8;
                inOffset++;
            }
            bitsLeft -= params.digitBits;
            output[(outOffset)] = (inputByte >>> bitsLeft) & 0x0F;
            outOffset ++;
        }
    }
    /**
     * A zero length returns a copy of the input, and a chain that would pass position 15 returns
     * null. Before each hash the position is written at offset 28 of the context bytes; start 3
     * and length 2 use 3, then 4.
     */
    public byte[] applyChain(byte[] input, int startHashChainIndex, int hashChainLength,
                                      byte[] seed, HashAddress context) {
        if (hashChainLength == 0) {
            return ByteArrayHelper.copy(input);
        }
        if (startHashChainIndex + hashChainLength > 15) {
            return null;
        }
        byte[] out = input;
        for (int i = 0; i < hashChainLength; i++) {
            ByteOrderUtils.writeInt(startHashChainIndex + i,  (byte[])context.bytes, 28);
            out = params.chainHash(context, seed, out);
        }
        return out;
    }
    /**
     * For chain i, the word picks leaf tree_index at starting index (i << treeHeight) +
     * tree_index. Bit k of tree_index decides whether the node is a left (0) or right (1) child at
     * level k. Example with height 2, chain 1 and leaf 2: index 6, then 3 as a left child, then 1
     * as a right child.
     */
    public byte[] computeTreeRoot(WotsTreeSignature[] wots_signatures, byte[] message, byte[] public_seed, HashAddress adrs) {
        byte[][] concatOutput = new byte[2][];
        byte[][] nodeBuffer = new byte[params.chainCount][];
        int tree_index;
        int[] base_w = splitIntoWords(params.treeHeight, message, params.chainCount);
        for (int wots_index = 0; wots_index < params.chainCount; wots_index++) {
            tree_index = base_w[wots_index];
            byte[] authPathNode = wots_signatures[wots_index].signature;
            adrs.setTreeHeight(0);

            adrs.setTreeIndex((wots_index << params.treeHeight) + tree_index);
            byte[] publicKeyForWOTS = params.chainHash(adrs, public_seed, authPathNode);
            concatOutput[0] = publicKeyForWOTS;
            byte[][] authPath = wots_signatures[wots_index].authPath;
            adrs.setTreeIndex((wots_index << params.treeHeight) + tree_index);
            for (int k = 0; k < params.treeHeight; k++) {
                adrs.setTreeHeight(k + 1);
                byte[] adrsbuf = (byte[]) adrs.bytes;
                if ((tree_index & (1 << k)) == 0) {
                    // The parent index is computed from the current index read at offset 28 of the
                    // address: halved for a left child, or reduced by one and halved for a right
                    // child.
                    adrs.setTreeIndex(ByteOrderUtils.readInt(adrsbuf, 28) / 2);
                    concatOutput[1] = params.nodeHash(public_seed, adrs, concatOutput[0],
                            authPath[k]);
                } else {
                    adrs.setTreeIndex((ByteOrderUtils.readInt(adrsbuf, 28) - 1) / 2);
                    concatOutput[1] = params.nodeHash(public_seed, adrs, authPath[k],
                            concatOutput[0]);
                }
                concatOutput[0] = concatOutput[1];
            }
            nodeBuffer[wots_index] = concatOutput[0];
        }
        // The final compression uses a copy of the address with type 4 and the same key pair.
        HashAddress output = new HashAddress(adrs);
        output.setType(4);
        output.setKeyPair(adrs.getKeyPair());
        return params.compress(output, public_seed,
                ByteArrayHelper.concat(nodeBuffer));
    }
}
