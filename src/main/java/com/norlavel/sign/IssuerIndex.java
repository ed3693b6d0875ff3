/*
 * Indexes a fixed set of certificates by subject name to find the one that signed a given
 * certificate. The constructor groups the certificates per subject in the order given. A lookup
 * then takes the group matching the certificate's issuer name and checks each candidate's public
 * key against its signature.
 */
package com.norlavel.sign;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;
import okhttp3.internal.tls.TrustRootIndex;

/**
 * Finds the issuer of a certificate among a fixed set of certificates.
 */
final class IssuerIndex implements TrustRootIndex {
    private final Map<X500Principal, List<X509Certificate>> certsBySubject
            = new LinkedHashMap<X500Principal, List<X509Certificate>>();

    public IssuerIndex(X509Certificate... certificates) {
        for (X509Certificate certificate : certificates) {
            X500Principal subject = certificate.getSubjectX500Principal();
            List<X509Certificate> subjectCerts = certsBySubject.get(subject);
            if (subjectCerts == null) {
                // Lists start sized for one certificate and grow when several share a subject.
                subjectCerts = new ArrayList<X509Certificate>(1);
                certsBySubject.put(subject, subjectCerts);
            }
            subjectCerts.add(certificate);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate subject) {
        X500Principal issuer = subject.getIssuerX500Principal();
        List<X509Certificate> issuerCerts = certsBySubject.get(issuer);
        if (issuerCerts == null) {
            return null;
        }
        for (X509Certificate issuerCert : issuerCerts) {
            PublicKey issuerPublicKey = issuerCert.getPublicKey();
            try {
                subject.verify(issuerPublicKey);
                // Any exception from verify, such as a wrong key or a bad signature, moves on to
                // the next candidate.
                return issuerCert;
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
