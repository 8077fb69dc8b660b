/*
 * Records one client connected to the media browser service. The identity and root hints are fixed
 * when connected. The result sender is set later, and the subscriptions map grows as the client
 * subscribes.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/**
 * A client connected to the media browser service (its connection record): the service it is
 * connected to, the client's package, pid and uid, the root hints it sent, the sender that results
 * go back through, and its subscriptions (parent id to the binders and options subscribed with).
 */
public final class Resolver {
    public final MediaSessionService2 connection;
    public final String pkg;
    public final int pid;
    public final int uid;
    public final Bundle rootHints;
    /**
     * Not final: it is filled in after construction, so it may be null until then.
     */
    public ResultSender sender;
    /**
     * Keyed by parent id; each value holds the binders and options subscribed with for that
     * parent.
     */
    public final HashMap subscriptions = new HashMap();

    public Resolver(MediaSessionService2 connection, String pkg, int pid, int uid, Bundle rootHints) {
        this.connection = connection;
        this.pkg = pkg;
        this.pid = pid;
        this.uid = uid;
        this.rootHints = rootHints;
    }
}
