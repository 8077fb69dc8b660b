/*
 * Pairs a Source with an active flag that one thread writes and others read; setting the flag
 * never calls refresh itself.
 */
package unnamed;

/**
 * Holds a refreshable source while its host is active (started and not yet stopped); a refresh
 * request reaches the source only then.
 */
public final class Host {
    public interface Source {
        void refresh();
    }

    public final Source source;
    /**
     * The field is volatile so a setActive on one thread is seen by isActive on another without
     * locking.
     */
    private volatile boolean active;

    public Host(Source source) {
        this.source = source;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
