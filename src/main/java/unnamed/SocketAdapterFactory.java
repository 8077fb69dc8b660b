/*
 * One factory per socket kind: matchesSocket tests a socket, and create builds the
 * TlsSocketAdapter for a socket of that kind.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Makes the TLS socket adapter for a kind of socket once one is seen (OkHttp's
 * DeferredSocketAdapter.Factory): matchesSocket tells whether the socket is of that kind, create
 * builds the adapter for it. LazySocketAdapter holds one.
 */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    TlsSocketAdapter create(SSLSocket socket);
}
