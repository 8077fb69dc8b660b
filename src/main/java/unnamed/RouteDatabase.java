/*
 * Records routes that failed and forgets them once they connect; all three methods synchronize on
 * the instance.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The routes that recently failed to connect, which new connections try last. */
public final class RouteDatabase {
    private final Set failedRoutes = new LinkedHashSet();

    public final synchronized void failed(Route route) {
        // Adding a route that is already present changes nothing, and the route keeps its first
        // position.
        this.failedRoutes.add(route);
    }

    public final synchronized void connected(Route route) {
        this.failedRoutes.remove(route);
    }

    public final synchronized boolean shouldPostpone(Route route) {
        return this.failedRoutes.contains(route);
    }
}
