/*
 * Holds one connection's pooling state and decides whether a new call may join it. The pool's
 * cleanup reads idleAtNanos to decide eviction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A live connection kept in the pool: its route, the HTTP/2 multiplexer (null for an HTTP/1
 * connection, which carries one stream at a time), the references to the allocations using it,
 * whether it takes new streams and since when it has been idle.
 */
public final class PooledConnection {
    public final Route route;
    public Object multiplexer;
    public final ArrayList allocations = new ArrayList();
    public boolean noNewStreams;
    public long idleAtNanos = Long.MAX_VALUE;

    public PooledConnection(Route route) {
        this.route = route;
    }

    /** The most streams it may carry at once: one without a multiplexer. */
    public final int allocationLimit() {
        return this.multiplexer != null ? Integer.MAX_VALUE : 1;
    }

    /**
     * Whether a call to address may use this connection: it must take new streams, have room for
     * one more, and go to an equal address (or be multiplexed and reached over one of routes).
     */
    public final boolean isEligible(Address address, List routes) {
        // A connection marked noNewStreams, or one already full, is refused first. Without a
        // multiplexer, one allocation fills it.
        if (this.noNewStreams || this.allocations.size() >= allocationLimit()) {
            return false;
        }
        if (this.route.address.equals(address)) {
            return true;
        }
        // Past an equal address, only a multiplexed connection may be shared, and only when one of
        // routes has the same socket address and the requested host. For example, a call to a
        // second host that resolves to this connection's socket may reuse it.
        if (this.multiplexer == null || routes == null) {
            return false;
        }
        for (Object candidate : routes) {
            Route other = (Route) candidate;
            if (other.socketAddress != null && other.socketAddress.equals(this.route.socketAddress)
                    && other.address.host.equals(address.host)) {
                return true;
            }
        }
        return false;
    }
}
