/*
 * Indexes trusted certificates by subject name so that, for a given certificate, a trusted
 * certificate that names its issuer and holds the key that verifies its signature can be found.
 * The constructor groups the certificates into one insertion-ordered set per subject.
 * findByIssuerAndSignature tries that set in order and returns the first certificate whose key
 * verifies.
 */
package app.tls;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicTrustRootIndex implements TrustRootIndex {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of certificates, so certificates equal to
     * one already added collapse into one entry. equals and hashCode compare only this map.
     */
    public final LinkedHashMap certsBySubject = new LinkedHashMap();

    public BasicTrustRootIndex(X509Certificate... certificates) {
        int length = certificates.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                return;
            }
            X509Certificate cert = certificates[i];
            X500Principal subjectX500Principal = cert.getSubjectX500Principal();
            Set set = (Set) this.certsBySubject.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet(1);
                this.certsBySubject.put(subjectX500Principal, set);
            }
            set.add(cert);
            i++;
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Set<X509Certificate> set = (Set) this.certsBySubject.get(cert.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (X509Certificate x509Certificate : set) {
            PublicKey publicKey = x509Certificate.getPublicKey();
            try {
                // Any exception from verify is swallowed, not only a signature failure, and the
                // next candidate with the same subject is tried. When none verifies, the method
                // returns null.
                cert.verify(publicKey);
                return x509Certificate;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof BasicTrustRootIndex && ((BasicTrustRootIndex) obj).certsBySubject.equals(this.certsBySubject);
    }

    public int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
