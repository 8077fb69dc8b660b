/*
 * Reads and sets TLS application protocols (ALPN) on Bouncy Castle JSSE sockets through
 * BCSSLSocket and BCSSLParameters. Support is reported from BcPlatformInfo.supported. The shared
 * companion doubles as the SocketAdapterFactory for this adapter.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnSupport implements TlsSocketAdapter {
    public static final BcAlpnSupportCompanion companion = new BcAlpnSupportCompanion();
    public static final SocketAdapterFactory sharedHelper = companion;

    @Override
    public final boolean isSupported() {
        boolean z = BcPlatformInfo.supported;
        return BcPlatformInfo.supported;
    }

    @Override
    public final boolean isProtocolSupported(SSLSocket sSLSocket) {
        return false;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // The cast requires a BCSSLSocket; any other SSLSocket throws ClassCastException.
        String applicationProtocol = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
        if (applicationProtocol != null) {
            // An empty protocol and a null protocol both mean nothing was negotiated, and both
            // give null.
            if (!applicationProtocol.equals("")) {
                return applicationProtocol;
            }
            return null;
        }
        return null;
    }

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) {
        // Touching the list first makes a null list fail with NullPointerException before any
        // socket work is done.
        list.getClass();
        // Protocols are written only when isProtocolSupported returns true for this socket.
        if (isProtocolSupported(sSLSocket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sSLSocket;
            BCSSLParameters parameters = bCSSLSocket.getParameters();
            TlsPlatform tlsPlatform = TlsPlatform.companion;
            // The names that Lock2.protocolNames returns for the list become the array set on the
            // parameters.
            parameters.setApplicationProtocols((String[]) Lock2.protocolNames(list).toArray(new String[0]));
            // The edited parameters are written back with setParameters so the socket uses them.
            bCSSLSocket.setParameters(parameters);
        }
    }
}
