/*
 * Cleans a server certificate chain by handing it to the platform's X509TrustManagerExtensions,
 * which checks it for the given host and returns the verified chain. A rejected chain surfaces
 * only as SSLPeerUnverifiedException. Two cleaners are equal exactly when they wrap the same trust
 * manager object.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * The chain cleaner of Android's trust managers: X509TrustManagerExtensions.checkServerTrusted
 * returns the verified chain for the host.
 */
public final class ExtensionsChainCleaner extends ChainCleaner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public ExtensionsChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
        // toArray with an empty array allocates an X509Certificate array of the list's size. An
        // element of any other type fails with ArrayStoreException.
        X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            return extensions.checkServerTrusted(certificates, "RSA", hostname);
        } catch (CertificateException e) {
            // The certificate error is rewrapped with its message and its original cause. Callers
            // therefore deal with one exception type.
            SSLPeerUnverifiedException failure = new SSLPeerUnverifiedException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }

    @Override
    public boolean equals(Object other) {
        // This is an identity comparison on trustManager, paired with identityHashCode in hashCode
        // so that equal cleaners hash alike. extensions takes no part in it.
        return other instanceof ExtensionsChainCleaner && ((ExtensionsChainCleaner) other).trustManager == trustManager;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(trustManager);
    }
}
