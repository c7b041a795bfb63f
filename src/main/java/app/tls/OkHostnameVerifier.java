/*
 * Checks whether a TLS peer's leaf certificate covers a host name by comparing the name with the
 * certificate's subject alternative names. verify takes the first peer certificate from the
 * session and passes it to matchesHostname. An IP-address host is compared case-insensitively with
 * IP entries, and any other host is compared with DNS entries, where one leading wildcard label is
 * allowed. A missing or unparsable extension yields an empty list, so the host then simply does
 * not match.
 */
package app.tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    // Subject alternative name type 7 holds IP addresses, type 2 DNS names.
    public static ArrayList getSubjectAltNames(X509Certificate certificate) {
        List subjectAltNamesOfType = getSubjectAltNamesOfType(certificate, 7);
        List subjectAltNamesOfType2 = getSubjectAltNamesOfType(certificate, 2);
        // IP entries come first, then DNS entries, and the list is sized up front to hold both.
        ArrayList arrayList = new ArrayList(subjectAltNamesOfType2.size() + subjectAltNamesOfType.size());
        arrayList.addAll(subjectAltNamesOfType);
        arrayList.addAll(subjectAltNamesOfType2);
        return arrayList;
    }

    public static List getSubjectAltNamesOfType(X509Certificate x509Certificate, int type) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                // Entries with fewer than two items or a null type number are skipped, as are null
                // names. The type comes from item 0 and the name from item 1.
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num == null || num.intValue() != type) {
                        continue;
                    } else {
                        String name = (String) list.get(1);
                        if (name != null) {
                            arrayList.add(name);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }

    public static boolean matchesHostname(String hostname, X509Certificate x509Certificate) {
        String pattern;
        boolean matches;
        if (okhttp3.internal.Util.canParseAsIpAddress(hostname)) {
            List subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
            int size = subjectAltNamesOfType.size();
            for (int i = 0; i < size; i++) {
                if (hostname.equalsIgnoreCase((String) subjectAltNamesOfType.get(i))) {
                    return true;
                }
            }
        } else {
            // Host and patterns are both lowercased with Locale.US, so the comparison does not
            // depend on the device locale.
            String lowerCaseHost = hostname.toLowerCase(Locale.US);
            Iterator it = getSubjectAltNamesOfType(x509Certificate, 2).iterator();
            while (it.hasNext()) {
                String altName = (String) it.next();
                // On either side, an empty name, a name starting with a dot or a name ending with
                // two dots is never matched.
                boolean valid = (lowerCaseHost == null || lowerCaseHost.length() == 0 || lowerCaseHost.startsWith(".") || lowerCaseHost.endsWith("..") || altName == null || altName.length() == 0 || altName.startsWith(".") || altName.endsWith("..")) ? false : true;
                if (valid) {
                    // Both sides get a trailing dot, so the fully qualified form example.com. and
                    // the plain form example.com compare equal.
                    if (!lowerCaseHost.endsWith(".")) {
                        lowerCaseHost = lowerCaseHost + '.';
                    }
                    if (!altName.endsWith(".")) {
                        altName = altName + '.';
                    }
                    pattern = altName.toLowerCase(Locale.US);
                    // Without '*' the names must be equal. A wildcard pattern qualifies only if it
                    // starts with "*.", has no further '*' (42 is its char code), is no longer
                    // than the host, and is not just "*.".
                    if (!pattern.contains("*")) {
                        matches = lowerCaseHost.equals(pattern);
                    } else if (pattern.startsWith("*.") && pattern.indexOf(42, 1) == -1 && lowerCaseHost.length() >= pattern.length()
                            && !"*.".equals(pattern)) {
                        String suffix = pattern.substring(1);
                        if (lowerCaseHost.endsWith(suffix)) {
                            // A wildcard covers exactly one label.
                            int length = lowerCaseHost.length() - suffix.length();
                            matches = length <= 0 || lowerCaseHost.lastIndexOf(46, length - 1) == -1;
                        } else {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String host, SSLSession session) {
        try {
            // Only the first peer certificate, the leaf, is checked. SSLPeerUnverifiedException is
            // an SSLException, so a session with no verified peer yields false.
            return matchesHostname(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }
}
