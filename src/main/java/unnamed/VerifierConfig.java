package unnamed;

/**
 * The settings a CertificateVerifier is initialized with.
 */
public interface VerifierConfig {
}
