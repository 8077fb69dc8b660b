/*
 * Contract for TLS socket handling: whether an adapter applies, configuring protocols on an
 * SSLSocket for a hostname, and reading the selected one.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    boolean isSupported();

    void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean isProtocolSupported(SSLSocket socket);
}
