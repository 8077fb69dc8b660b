/*
 * Decides from the server address alone whether an account is on the request-limited service, and
 * from that whether snapshot history is kept; no network access is involved.
 */
package unnamed;

import java.net.URI;
import java.util.Locale;

/**
 * How a WebDAV account is synced. Servers with a request quota (Jianguoyun) skip the
 * snapshot-history upkeep, which costs many extra requests; other servers keep it.
 */
public final class WebDavModes {
    private WebDavModes() {}

    /** True for a server address on the request-limited Jianguoyun service. */
    public static boolean isRequestLimited(WebDavConfig config) {
        String url = config.serverUrl == null ? "" : config.serverUrl.trim();
        String host;
        try {
            host = new URI(url).getHost();
        } catch (Exception e) {
            host = null;
        }
        // A URL without a scheme, or one that URI cannot parse, has no host, so a plain substring
        // test on the lower-cased address decides instead.
        if (host == null) {
            return url.toLowerCase(Locale.ROOT).contains("jianguoyun.com");
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("jianguoyun.com") || host.endsWith(".jianguoyun.com");
    }

    /** Snapshot mode keeps past snapshots and clears files that none of them uses. */
    public static boolean usesSnapshots(WebDavConfig config) {
        return !isRequestLimited(config);
    }
}
