/*
 * Declares the lookup of a trusted certificate that issued and signed a given one.
 */
package app.tls;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
