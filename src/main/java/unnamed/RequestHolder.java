/*
 * Holds one waiting request's continuation until its list is served.
 */
package unnamed;

/** A request waiting in a PendingRequests2 list: the continuation resumed (or cancelled) when the requests are served. */
public final class RequestHolder {
    /**
     * This continuation must be resumed or cancelled exactly once when the requests are served.
     */
    public final Continuation2 continuation;

    public RequestHolder(Continuation2 continuation) {
        this.continuation = continuation;
    }
}
