/*
 * Supplies the TLS hooks the HTTP client calls for each connection: a cleartext check, trust roots
 * and a chain cleaner built from a trust manager, and ALPN, which is set on a socket before the
 * handshake and read back after it. buildCertificateChainCleaner goes through buildTrustRoots, so
 * a subclass that overrides the roots also changes the cleaner.
 */
package unnamed;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/**
 * The HTTP client's TLS platform (OkHttp's Platform), a LogPlatform: whether cleartext traffic to
 * a host is allowed, the certificate chain cleaner and trusted roots of a trust manager, and ALPN
 * on TLS sockets (set through SSLParameters, read back as the negotiated protocol). companion is
 * the platform in use: AndroidPlatform on Android, else this base form.
 */
public class TlsPlatform extends LogPlatform {
    /**
     * Picked once, when the class initialises, and every later caller shares that same instance.
     */
    public static final TlsPlatform companion = Lock2.isAndroid() ? new AndroidPlatform() : new TlsPlatform();

    public boolean isCleartextTrafficPermitted2(String hostname) {
        // Throws NullPointerException for a null hostname; every other host is allowed.
        hostname.getClass();
        return true;
    }

    public ChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new FallbackChainCleaner(buildTrustRoots(trustManager));
    }

    public X509Certificate[] buildTrustRoots(X509TrustManager trustManager) {
        return trustManager.getAcceptedIssuers();
    }

    public void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        SSLParameters parameters = sslSocket.getSSLParameters();
        // getSSLParameters hands back a copy, so the protocol list only reaches the socket through
        // the setSSLParameters call below.
        parameters.setApplicationProtocols((String[]) Lock2.protocolNames(protocols).toArray(new String[0]));
        sslSocket.setSSLParameters(parameters);
    }

    public String selectProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        String protocol = sslSocket.getApplicationProtocol();
        // The JDK gives null before the protocol is known and an empty value when none was agreed;
        // both come back as null here.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
