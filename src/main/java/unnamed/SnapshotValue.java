/*
 * Immutable pair set once in the constructor; the entries list is stored as passed, so the caller
 * and every reader share the same list.
 */
package unnamed;

import java.util.List;

/**
 * A published snapshot of shared entries (SharedState.state holds the latest): the time it was
 * taken and the entries it holds (null for none).
 */
public final class SnapshotValue {
    public final long timestamp;
    public final List entries;

    public SnapshotValue(long timestamp, List entries) {
        this.timestamp = timestamp;
        this.entries = entries;
    }
}
