/*
 * Contract for checking a certificate, with an initialize step taking a VerifierConfig.
 */
package unnamed;

import java.security.cert.Certificate;

public interface CertificateVerifier {
    void check(Certificate certificate);

    void initialize(VerifierConfig config);
}
