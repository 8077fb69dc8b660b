/*
 * Android TLS support: the constructor builds an ordered list of socket adapters and keeps only
 * those that report themselves supported. Later calls ask that list for the first adapter that
 * accepts a given SSLSocket. configureTls hands that adapter the host and protocol list, and
 * selectProtocol reads the selected protocol back from it. Cleartext checks go to the system
 * network security policy. Certificate-chain cleaning uses the platform trust-manager extensions
 * when they accept the trust manager, and otherwise falls back to a cleaner built from its trust
 * roots.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends TlsPlatform {
    public final ArrayList providers;
    /**
     * True only when running on Android at API level 29 (Q) or later; the constructor checks the
     * same condition itself.
     */
    public static final boolean isSdk29Available = Lock2.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    public AndroidPlatform() {
        // On anything but Android Q or later this first slot is left null.
        Sdk29SocketAdapter platformAdapter = (!Lock2.isAndroid() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) ? null : new Sdk29SocketAdapter();
        TlsSocketAdapter[] adapters = new TlsSocketAdapter[4];
        adapters[0] = platformAdapter;
        adapters[1] = new LazySocketAdapter(DefaultProviderAdapters.factory);
        adapters[2] = new LazySocketAdapter(AlternateProviderAdapters.factory);
        adapters[3] = new LazySocketAdapter(BcAlpnSupport.sharedHelper);
        ArrayList candidates = Launch.listOfNotNull(adapters);
        ArrayList supported = new ArrayList();
        int size = candidates.size();
        // The filter keeps candidate order, and configureTls and selectProtocol take the first
        // match, so adapters earlier in the array take precedence for any socket that several of
        // them accept.
        for (int i = 0; i < size; i++) {
            if (((TlsSocketAdapter) candidates.get(i)).isSupported()) {
                supported.add(candidates.get(i));
            }
        }
        // Fixed after construction; an empty list makes configureTls do nothing and selectProtocol
        // return null.
        this.providers = supported;
    }

    @Override
    public final boolean isCleartextTrafficPermitted2(String str) {
        // A null host fails here with a NullPointerException before the policy is consulted.
        str.getClass();
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }

    @Override
    public final ChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        ExtensionsChainCleaner cleaner = null;
        X509TrustManagerExtensions extensions = null;
        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            // unsupported trust manager; the fallback cleaner is used below
        }
        if (extensions != null) {
            cleaner = new ExtensionsChainCleaner(trustManager, extensions);
        }
        if (cleaner != null) {
            return cleaner;
        }
        // Reached only when the extensions could not be created for this trust manager.
        return new FallbackChainCleaner(buildTrustRoots(trustManager));
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String str, List list) throws IOException, NoSuchMethodException {
        // A null protocol list fails here, before any adapter is asked.
        list.getClass();
        ArrayList providers = this.providers;
        int size = providers.size();
        TlsSocketAdapter tlsSocketAdapter = null;
        // The first adapter that accepts this socket wins, and the search stops there.
        for (int i = 0; i < size; i++) {
            TlsSocketAdapter candidate = (TlsSocketAdapter) providers.get(i);
            if (candidate.isProtocolSupported(sslSocket)) {
                tlsSocketAdapter = candidate;
                break;
            }
        }
        // With no accepting adapter the socket is left as it was.
        if (tlsSocketAdapter != null) {
            tlsSocketAdapter.configureProtocols(sslSocket, str, list);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        ArrayList providers = this.providers;
        int size = providers.size();
        TlsSocketAdapter tlsSocketAdapter = null;
        for (int i = 0; i < size; i++) {
            TlsSocketAdapter candidate = (TlsSocketAdapter) providers.get(i);
            if (candidate.isProtocolSupported(sslSocket)) {
                tlsSocketAdapter = candidate;
                break;
            }
        }
        if (tlsSocketAdapter != null) {
            return tlsSocketAdapter.getSelectedProtocol(sslSocket);
        }
        // Null means no adapter accepted this socket.
        return null;
    }
}
