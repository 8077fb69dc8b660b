/*
 * Decides which sockets get ALPN adapters and builds them: matchesSocket is the only check, and
 * create reads nothing from the socket it is given.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

/**
 * The factory of BcAlpnSupport adapters: it takes Bouncy Castle sockets, when that provider is
 * present, and makes a BcAlpnSupport for them.
 */
public final class BcAlpnSupportCompanion implements SocketAdapterFactory {
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // The supported flag is tested first, so BCSSLSocket is only touched when the provider was
        // found on the class path.
        return BcPlatformInfo.supported && socket instanceof BCSSLSocket;
    }

    @Override
    public TlsSocketAdapter create(SSLSocket socket) {
        return new BcAlpnSupport();
    }
}
