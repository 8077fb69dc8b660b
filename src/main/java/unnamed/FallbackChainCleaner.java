/*
 * Rebuilds a trusted chain from the server certificate outward. At each step it first looks for a
 * trust root whose subject matches the issuer and whose key verifies the signature. If none is
 * found, it takes a matching signer from the received certificates not yet used. The walk ends
 * with the root appended, or it throws SSLPeerUnverifiedException for an empty chain, for a
 * certificate nobody signs, or after nine signer steps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * The chain cleaner for trust managers Android cannot check itself (OkHttp's
 * BasicCertificateChainCleaner): from the server's certificate it follows each certificate's
 * issuer, taken from the trusted roots first and else from the sent chain, checking every
 * signature, until a trusted root signs; at most 9 links.
 */
public final class FallbackChainCleaner extends ChainCleaner {
    private static final int MAX_SIGNERS = 9;
    public final X509Certificate[] trustRoots;

    public FallbackChainCleaner(X509Certificate[] trustRoots) {
        this.trustRoots = trustRoots;
    }

    @Override
    public List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
        ArrayList<X509Certificate> remaining = new ArrayList<>();
        for (Object certificate : chain) {
            remaining.add((X509Certificate) certificate);
        }
        ArrayList<X509Certificate> result = new ArrayList<>();
        if (remaining.isEmpty()) {
            throw new SSLPeerUnverifiedException("Empty certificate chain for " + hostname);
        }
        // The first received certificate is taken as the server's own and starts the result. The
        // remaining certificates form the pool of possible intermediates.
        result.add(remaining.remove(0));
        for (int i = 0; i < MAX_SIGNERS; i++) {
            X509Certificate toVerify = result.get(result.size() - 1);
            X509Certificate root = findSigner(trustRoots, toVerify);
            if (root != null) {
                // The root is appended unless the single certificate checked is itself that root,
                // so a trusted self-signed leaf returns a one-element chain. A leaf L signed by
                // root R gives [L, R].
                if (result.size() > 1 || !toVerify.equals(root)) {
                    result.add(root);
                }
                return result;
            }
            X509Certificate signer = null;
            // The first matching candidate in received order wins. Removing it afterwards keeps
            // any certificate from being used twice, so a cycle of certificates cannot repeat
            // forever.
            for (X509Certificate candidate : remaining) {
                if (verifySignature(toVerify, candidate)) {
                    signer = candidate;
                    break;
                }
            }
            if (signer == null) {
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
            }
            remaining.remove(signer);
            result.add(signer);
        }
        // Reached once nine signers have been taken from the received chain without any root
        // signing a certificate that was checked, leaving ten certificates in result.
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    private static X509Certificate findSigner(X509Certificate[] roots, X509Certificate certificate) {
        for (X509Certificate root : roots) {
            if (verifySignature(certificate, root)) {
                return root;
            }
        }
        return null;
    }

    private static boolean verifySignature(X509Certificate toVerify, X509Certificate signingCert) {
        // The cheap name comparison runs first. The costly signature check is then made only on a
        // certificate whose issuer names the candidate's subject.
        if (!toVerify.getIssuerX500Principal().equals(signingCert.getSubjectX500Principal())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
