/*
 * Ties one tracked node to the source it reads and the key it registered under, and adds an active
 * flag. isActive needs both that the holder is unreleased and that the node is still tracking.
 */
package unnamed;

/**
 * The reader scope of one observing node (Compose's ObserverNodeOwnerScope): the node whose
 * observed values it reads, the source of those values (what the node observes now and the
 * callback of the scope it reports to), and the key of the client set it registered under. It is
 * active until released; SwitchCallback 8 commits the node's reads through it, 9 releases the
 * node's client set under its key.
 */
public class LayoutHolder {
    public final TrackedNode node;
    public final Source source;
    public ClientKey key;
    /**
     * Starts true and only release writes it, always to false, so a released holder never becomes
     * active again, even if its node goes back to tracking.
     */
    private boolean active = true;

    public LayoutHolder(TrackedNode node, Source source, ClientKey key) {
        this.node = node;
        this.source = source;
        this.key = key;
    }

    /** Whether the holder still reads for a tracking node. */
    public final boolean isActive() {
        return active && node.tracking;
    }

    public final void release() {
        active = false;
    }

    /** What a node observes: the value source, null when none, and its scope's callback. */
    public interface Source {
        Object getSource();

        ValueCallback3 getCallback();
    }
}
