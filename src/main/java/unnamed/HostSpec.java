/*
 * Immutable holder for a host, port, path and tag set; the constructor stores the given Set
 * reference without copying it.
 */
package unnamed;

import java.util.Set;

public final class HostSpec {
    public final int port;
    public final String host;
    public final String path;
    public final Set tags;

    public HostSpec(String tvHost, int tvPort, String tvPath, Set tags) {
        this.port = tvPort;
        this.host = tvHost;
        this.path = tvPath;
        this.tags = tags;
    }
}
