/*
 * Defines six fixed parameter sets at 128, 192 or 256 security bits, deriving public key and
 * signature byte lengths from the bit count. Any other bit count fails construction after the
 * lengths are set.
 */
package unnamed;

public final class AimerParameters {
	public static final AimerParameters FAST_128 = new AimerParameters("aimer128f", 128);
	public static final AimerParameters FAST_192 = new AimerParameters("aimer192f", 192);
	public static final AimerParameters FAST_256 = new AimerParameters("aimer256f", 256);
	public static final AimerParameters SMALL_128 = new AimerParameters("aimer128s", 128);
	public static final AimerParameters SMALL_192 = new AimerParameters("aimer192s", 192);
	public static final AimerParameters SMALL_256 = new AimerParameters("aimer256s", 256);

	public final String algorithmName;
	public final int publicKeyLength;
	public final int signatureLength;

	public AimerParameters(String algorithmName, int bits) {
		this.algorithmName = algorithmName;

		// For 192 bits lambdaBytes is 24, giving a 48-byte public key and a 72-byte signature.
		final int lambdaBytes = bits / 8;
		this.publicKeyLength = 2 * lambdaBytes;
		this.signatureLength = publicKeyLength + lambdaBytes;

		switch (bits) {
			case 128:
			case 192:
			case 256:
				return;
			default:
				CoroutineErrors.fail(StringConcat.prefixed(bits, "unknown security bits: "));
				throw null;
		}
	}
}
