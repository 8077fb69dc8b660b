/*
 * A single-method interface that gives a pool access to the shared record of failed routes.
 */
package unnamed;

/** What a connection pool takes from its client: the database of failed routes. */
public interface ConnectionSettings {
    RouteDatabase routeDatabase();
}
