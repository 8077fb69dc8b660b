/*
 * Declares a single operation. Subclasses decide how the chain is rebuilt, receiving the list as
 * sent along with the hostname.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Turns the certificate chain a server sent into the chain from its certificate to a trusted root
 * (OkHttp's CertificateChainCleaner), dropping certificates that are not part of it; fails when no
 * trusted root is reached.
 */
public abstract class ChainCleaner {
    public abstract List clean(List chain, String hostname) throws SSLPeerUnverifiedException;
}
