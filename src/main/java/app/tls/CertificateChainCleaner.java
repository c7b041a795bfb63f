/*
 * Rebuilds a peer certificate chain into a path that ends at a certificate from the trust index.
 * The trust index supplies trusted issuers, and the peer's own certificates serve only as
 * intermediates. clean keeps a deque of unused peer certificates and a result list that starts
 * with the leaf. Two cleaners are equal when their trust indexes are equal.
 */
package app.tls;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        super();
        this.trustRootIndex = trustRootIndex;
    }

    // Walks from the leaf towards a trusted self-signed root, taking intermediates from the given chain.
    @Override
    public List clean(List render, String tag) throws SSLPeerUnverifiedException {
        // The first certificate is taken as the leaf, so an empty input makes removeFirst throw
        // NoSuchElementException.
        ArrayDeque arrayDeque = new ArrayDeque(render);
        ArrayList arrayList = new ArrayList();
        arrayList.add((Certificate) arrayDeque.removeFirst());
        boolean foundTrustedCertificate = false;
        // Example: take [leaf, intermediate, root] with only root indexed. Pass one finds no
        // trusted issuer for the leaf and moves intermediate out of the deque. Pass two finds root
        // as intermediate's trusted issuer and appends it, then returns because root is
        // self-issued and verifies itself. The peer's copy of root is never used. Nine passes
        // without a verified root end in "chain too long".
        for (int i = 0; i < 9; i++) {
            X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
            X509Certificate trustedCertificate = this.trustRootIndex.findByIssuerAndSignature(x509Certificate);
            if (trustedCertificate != null) {
                // A leaf that is itself the trusted certificate is not added a second time.
                if (arrayList.size() > 1 || !x509Certificate.equals(trustedCertificate)) {
                    arrayList.add(trustedCertificate);
                }
                if (trustedCertificate.getIssuerDN().equals(trustedCertificate.getSubjectDN())) {
                    try {
                        trustedCertificate.verify(trustedCertificate.getPublicKey());
                        return arrayList;
                    } catch (GeneralSecurityException unused) {
                    }
                }
                // A trusted certificate that is not a verified self-signed root lets the walk
                // continue. It also makes the current list an acceptable result if no further
                // signer turns up.
                foundTrustedCertificate = true;
            } else {
                Iterator it = arrayDeque.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        if (foundTrustedCertificate) {
                            return arrayList;
                        }
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                    } else {
                        X509Certificate x509Certificate2 = (X509Certificate) it.next();
                        if (x509Certificate.getIssuerDN().equals(x509Certificate2.getSubjectDN())) {
                            try {
                                x509Certificate.verify(x509Certificate2.getPublicKey());
                                it.remove();
                                arrayList.add(x509Certificate2);
                                break;
                            } catch (GeneralSecurityException unused2) {
                                continue;
                            }
                        }
                    }
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof CertificateChainCleaner && ((CertificateChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex);
    }

    public int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
