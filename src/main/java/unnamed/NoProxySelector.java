/*
 * ProxySelector that sends every connection direct. select returns a single Proxy.NO_PROXY entry
 * for any non-null URI, and connectFailed ignores failures.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return CollectionUtils2.listOf(Proxy.NO_PROXY);
        }
        // A null URI is reported through Logger before the null return.
        Logger.nullArgument("uri must not be null");
        return null;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException ex) {
    }
}
