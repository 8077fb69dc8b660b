/*
 * Socket adapter that asks a SocketAdapterFactory for a real adapter the first time a matching
 * SSLSocket is seen and forwards protocol calls to it. isSupported is always true, while
 * isProtocolSupported asks the factory for each socket.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements TlsSocketAdapter {
    public TlsSocketAdapter delegate;
    public final SocketAdapterFactory source;

    public LazySocketAdapter(SocketAdapterFactory source) {
        this.source = source;
    }

    /**
     * Under the lock, the delegate is created once, for the first socket the factory matches;
     * later calls return it for any socket, and before that a non-matching socket gets null.
     */
    public final TlsSocketAdapter resolveDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        TlsSocketAdapter createdAdapter;
        synchronized (this) {
            if (this.delegate == null && this.source.matchesSocket(sslSocket)) {
                createdAdapter = this.source.create(sslSocket);
                this.delegate = createdAdapter;
            } else {
                createdAdapter = this.delegate;
            }
        }
        return createdAdapter;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isProtocolSupported(SSLSocket sslSocket) {
        return this.source.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        TlsSocketAdapter resolved = resolveDelegate(sslSocket);
        // When there is no delegate, getSelectedProtocol returns null and configureProtocols does nothing.
        if (resolved != null) {
            return resolved.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        // A null protocols list throws NullPointerException before any delegate is resolved.
        protocols.getClass();
        TlsSocketAdapter resolved = resolveDelegate(sslSocket);
        if (resolved != null) {
            resolved.configureProtocols(sslSocket, hostname, protocols);
        }
    }
}
