package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Picks a TLS adapter for a socket; isSupported is expected to be checked before createAdapter.
 */
public interface SslSocketAdapter {

    /**
     * Returns whether this adapter can be used with the given {@code SSLSocket}.
     */
    boolean isSupported(SSLSocket socket);

    /**
     * Returns a TLS socket adapter for the given {@code SSLSocket}.
     */
    TlsSocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException;
}
