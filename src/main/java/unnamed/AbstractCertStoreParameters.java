/*
 * Abstract base joining StoreParameters and CertStoreParameters, whose subclasses must implement a
 * public clone().
 */
package unnamed;

import java.security.cert.CertStoreParameters;

public abstract class AbstractCertStoreParameters implements StoreParameters, CertStoreParameters {
    @Override
    public abstract Object clone();
}
