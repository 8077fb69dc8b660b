/*
 * Pairs an id with the action that withdraws its registration; both are final.
 */
package unnamed;

/** A registration waiting for its answer under id; cancel withdraws it. */
public final class PendingRegistration {
    public final String id;
    public final Action cancel;

    public PendingRegistration(String id, Action cancel) {
        this.id = id;
        this.cancel = cancel;
    }
}
