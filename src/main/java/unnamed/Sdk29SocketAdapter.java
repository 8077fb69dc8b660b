/*
 * Configures TLS sockets through the platform's SSLSockets helper. isSupported gates the adapter
 * as a whole and isProtocolSupported gates each socket. configureProtocols then turns on session
 * tickets and sets the ALPN list, and getSelectedProtocol reads back what was negotiated.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * The TLS socket adapter of Android 10 and newer (OkHttp's Android10SocketAdapter): the platform's
 * own sockets take session tickets and ALPN through android.net.ssl.SSLSockets and SSLParameters.
 */
public final class Sdk29SocketAdapter implements TlsSocketAdapter {
    @Override
    public boolean isSupported() {
        // Both checks are needed: SSLSockets exists only from API level Q, and it is not there at
        // all off the platform.
        return Lock2.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @Override
    public boolean isProtocolSupported(SSLSocket socket) {
        // Other socket implementations are refused here, so this adapter only touches sockets the
        // platform built.
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException {
        SSLSockets.setUseSessionTickets(socket, true);
        SSLParameters parameters = socket.getSSLParameters();
        // The names come from Lock2.protocolNames. The changes take effect only once the
        // parameters are set back on the socket below.
        parameters.setApplicationProtocols((String[]) Lock2.protocolNames(protocols).toArray(new String[0]));
        socket.setSSLParameters(parameters);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        String protocol = socket.getApplicationProtocol();
        // A null or empty protocol both mean nothing was negotiated, and both become null.
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }
}
