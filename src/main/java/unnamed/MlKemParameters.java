package unnamed;

/**
 * Holds derived byte sizes for the three ML-KEM ranks and runs key generation and an encoding
 * check for one rank. The shared instances in PARAMETER_SETS are indexed by rank minus 2. Key
 * generation hashes the seed, fills the matrix, samples and transforms the secret and error
 * vectors, and combines them. It then serializes and hashes the results into six arrays.
 */
public final class MlKemParameters {
   public static final MlKemParameters[] PARAMETER_SETS = new MlKemParameters[]{
      new MlKemParameters(MlKemVariant.ML_KEM_512.rank),
      new MlKemParameters(MlKemVariant.ML_KEM_768.rank),
      new MlKemParameters(MlKemVariant.ML_KEM_1024.rank)
   };
   public final byte rank;
   public final byte eta1;
   public final short compressionDv;
   public final int vectorBytes;
   public final int compressedUBytes;
   public final int ciphertextBytes;
   public final int hashInputBytes;
   public final int secretKeyBytes;
   public final int publicKeyVectorBytes;
   public final EmojiPickedHandler vectorCodec;

   /**
    * Only k of 2, 3 or 4 is accepted; any other value fails. For k = 3: compressedUBytes is 960,
    * vectorBytes 1152, hashInputBytes 1184, ciphertextBytes 960 + 128 = 1088 and secretKeyBytes
    * 1152 + 1184 + 64 = 2400.
    */
   public MlKemParameters(int k) {
      this.rank = (byte)k;
      int compressedBytes;
      switch (k) {
         case 2 -> {
            this.eta1 = 3;
            this.compressionDv = 128;
            compressedBytes = 320 * k;
         }
         case 3 -> {
            this.eta1 = 2;
            this.compressionDv = 128;
            compressedBytes = 320 * k;
         }
         case 4 -> {
            this.eta1 = 2;
            this.compressionDv = 160;
            compressedBytes = 352 * k;
         }
         default -> {
            Checks.fail("K: " + k + " is not supported for ML-KEM");
            throw null;
         }
      }

      this.compressedUBytes = compressedBytes;
      this.vectorBytes = 384 * k;
      this.hashInputBytes = this.vectorBytes + 32;
      this.publicKeyVectorBytes = this.vectorBytes;
      this.ciphertextBytes = this.compressedUBytes + (this.compressionDv == 160 ? 160 : 128);
      this.secretKeyBytes = this.publicKeyVectorBytes + this.hashInputBytes + 64;
      // The codec stores this instance as its data, and generateKemKeyPair reads the parameters
      // back from it.
      this.vectorCodec = new EmojiPickedHandler(this, (byte)15);
   }

   public static MlKemParameters forVariant(MlKemVariant variant) {
      // For example, rank 3 maps to index 1; a rank outside 2 to 4 throws
      // ArrayIndexOutOfBoundsException.
      return PARAMETER_SETS[variant.rank - 2];
   }

   public static void hashToBuffer(byte[] input, byte[] output) {
      // The 512-bit digest writes 64 bytes, so output must hold at least 64 from index 0; a fresh
      // digest on each call keeps calls independent.
      Sha3Digest digest = new Sha3Digest(512, DigestMode.INTERNAL);
      digest.update(0, input, input.length);
      digest.doFinal(output, 0);
   }

   /**
    * Expects encoded to hold rank * 384 bytes, where each 3-byte group packs two 12-bit
    * coefficients. Starting at -1 and AND-ing in each coefficient minus q needs no branch on the
    * data. Example: bytes 0x01, 0x20, 0x00 give coefficients 0x001 and 0x002, both below q.
    */
   public final boolean isCanonicalEncoding(byte[] encoded) {
      int result = -1;

      for(int poly = 0; poly < this.rank; ++poly) {
         int polyOffset = poly * 384;
         int polyResult = -1;

         for(int pair = 0; pair < 128; ++pair) {
            int offset = pair * 3 + polyOffset;
            int byte0 = encoded[offset] & 255;
            int byte1 = encoded[offset + 1] & 255;
            int byte2 = encoded[offset + 2] & 255;
            int first = (byte1 << 8 | byte0) & 4095;
            int second = (byte1 >> 4 | byte2 << 4) & 4095;
            // Stays negative only while every coefficient is below q = 3329
            polyResult &= first - Modular.Q;
            polyResult &= second - Modular.Q;
         }

         result &= polyResult;
      }

      return result < 0;
   }

   /**
    * ML-KEM key generation from the seed d and the implicit-rejection value z (FIPS 203). Returns
    * six arrays in the order listed above the assembly. Both inputs are used only as passed in.
    */
   public final byte[][] generateKemKeyPair(byte[] d, byte[] z) {
      EmojiPickedHandler codec = this.vectorCodec;
      MlKemParameters params = (MlKemParameters)codec.data;
      byte k = params.rank;
      // vecBytes is 384 bytes per polynomial times k, the size of one encoded vector.
      int vecBytes = params.vectorBytes;

      // Allocate working vectors
      EmojiPickedHandler secretVec = new EmojiPickedHandler((int)k);
      EmojiPickedHandler[] sVec = (EmojiPickedHandler[])secretVec.data;

      EmojiPickedHandler errorVec = new EmojiPickedHandler((int)k);
      EmojiPickedHandler[] eVec = (EmojiPickedHandler[])errorVec.data;

      // Derive the seeds from G(d || k)
      byte[] rSeed = new byte[64];
      hashToBuffer(ByteArrayHelper.appendByte(d, (byte)k), rSeed);

      // Generate the matrix
      EmojiPickedHandler[] aT = new EmojiPickedHandler[k];
      for (int i = 0; i < k; i++) {
         aT[i] = new EmojiPickedHandler((int)k);
      }
      // Fills each row of aT from rSeed.
      codec.generate(aT, rSeed, false);

      // Sample secret and error vectors
      XofDigest prf = new XofDigest(256, DigestMode.INTERNAL);
      // One nonce counter runs across both loops, so the secret polynomials get nonces 0 to k-1
      // and the error polynomials k to 2k-1; for k = 3 that is 0-2 and 3-5.
      byte nonce = 0;
      // eta1 is 3 only for rank 2, which then samples with sampleCbd3.
      if (params.eta1 == 2) {
         for (int i = 0; i < k; i++)
            sVec[i].sampleCbd2(nonce++, prf, rSeed);
         for (int i = 0; i < k; i++)
            eVec[i].sampleCbd2(nonce++, prf, rSeed);
      } else {
         for (int i = 0; i < k; i++)
            sVec[i].sampleCbd3(nonce++, prf, rSeed);
         for (int i = 0; i < k; i++)
            eVec[i].sampleCbd3(nonce++, prf, rSeed);
      }

      secretVec.forwardNtt();
      // The error vector is transformed as well, because it is added to the product below, which
      // is formed from transformed vectors.
      errorVec.forwardNtt();

      // Multiply the matrix by the secret vector and add the error vector
      EmojiPickedHandler result = new EmojiPickedHandler((int)k);
      EmojiPickedHandler[] resData = (EmojiPickedHandler[])result.data;
      for (int i = 0; i < k; i++) {
         EmojiPickedHandler.innerProduct(resData[i], aT[i], secretVec, params);
         short[] coeffs = (short[])resData[i].data;
         // Convert to Montgomery form
         for (int j = 0; j < 256; j++) {
            coeffs[j] = Modular.reduce(coeffs[j] * 1353);
         }
      }
      for (int i = 0; i < resData.length; i++) {
         resData[i].addTo(eVec[i]);
      }
      for (int i = 0; i < resData.length; i++) {
         resData[i].normalize();
      }

      // Serialize the result vector with the seed appended, and the secret vector
      byte[][] pair = new byte[2][];
      // The first vecBytes bytes of pair0 hold the encoded vector and the first 32 bytes of rSeed
      // follow, filling exactly hashInputBytes.
      byte[] pair0 = pair[0] = new byte[params.hashInputBytes];
      result.encode(pair0);
      System.arraycopy(rSeed, 0, pair0, vecBytes, 32);
      byte[] pair1 = pair[1] = new byte[vecBytes];
      secretVec.encode(pair1);

      // Assemble the output
      byte[][] output = new byte[6][];
      int uLen = this.publicKeyVectorBytes;
      byte[] uEncoded = new byte[uLen];
      // uEncoded is a copy of the encoded secret vector; publicKeyVectorBytes equals vectorBytes,
      // so the whole array is copied.
      System.arraycopy(pair[1], 0, uEncoded, 0, uLen);
      byte[] hashedKey = new byte[32];
      byte[] eKBytes = pair[0];
      // The 32-byte hash covers all of pair0, that is, the encoded vector and the seed together.
      Sha3Digest h = new Sha3Digest(256, DigestMode.INTERNAL);
      int inputLen = eKBytes.length;
      h.update(0, eKBytes, inputLen);
      h.doFinal(hashedKey, 0);
      byte[] shabuffer = new byte[this.hashInputBytes];
      System.arraycopy(pair[0], 0, shabuffer, 0, this.hashInputBytes);
      // midPoint equals vectorBytes, so output[0] is the encoded vector and output[1] is the 32
      // seed bytes.
      int midPoint = this.hashInputBytes - 32;

      // Output: [encoded vector, seed, encoded secret vector, hash of both, z, d||z]
      output[0] = ByteArrayHelper.copyRange(0, shabuffer, midPoint);
      output[1] = ByteArrayHelper.copyRange(midPoint, shabuffer, this.hashInputBytes);
      output[2] = uEncoded;
      output[3] = hashedKey;
      output[4] = z;
      output[5] = ByteArrayHelper.concatBytes(d, z);

      return output;
   }
}
