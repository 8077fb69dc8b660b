package unnamed;

/**
 * A job waiting in the kind-1 request list of PendingRequests2 (the list's element type; that
 * kind's users only size the list with it).
 */
public interface Job2 {
}
