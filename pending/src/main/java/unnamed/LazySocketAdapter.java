package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * This adapter creates its delegate from source the first time source accepts a socket.
 */
public final class LazySocketAdapter implements ww4 {
    public ww4 delegate;
    public final ls0 source;

    public LazySocketAdapter(ls0 source) {
        this.source = source;
    }

    /**
     * The lock ensures the delegate is created at most once. If source rejects the socket and no
     * delegate exists yet, this returns null. After creation the same delegate is returned for
     * every socket.
     */
    public final ww4 resolveDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        ww4 createdAdapter;
        synchronized (this) {
            if (this.delegate == null && this.source.b(sslSocket)) {
                createdAdapter = this.source.e(sslSocket);
                this.delegate = createdAdapter;
            } else {
                createdAdapter = this.delegate;
            }
        }
        return createdAdapter;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final boolean b(SSLSocket sslSocket) {
        return this.source.b(sslSocket);
    }

    @Override
    public final String c(SSLSocket sslSocket) throws NoSuchMethodException {
        ww4 resolved = resolveDelegate(sslSocket);
        // When there is no delegate, c() returns null and d() does nothing.
        if (resolved != null) {
            return resolved.c(sslSocket);
        }
        return null;
    }

    @Override
    public final void d(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        // A null protocols list fails here, before any delegate is resolved.
        protocols.getClass();
        ww4 resolved = resolveDelegate(sslSocket);
        if (resolved != null) {
            resolved.d(sslSocket, hostname, protocols);
        }
    }
}
