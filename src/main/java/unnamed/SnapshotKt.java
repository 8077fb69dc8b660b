/*
 * All states share the one GlobalSnapshot held here, which currentSnapshot returns on every call.
 * A read goes through readable, which reports it to Composer before resolving the head record. A
 * write picks its record with writable and is reported through notifyWrite, which passes only the
 * state on to Composer.
 */
package unnamed;

/**
 * Snapshot access for record-based states (StateObject). This runtime keeps one snapshot, the
 * global one, as ObservableState does: a state has one live record, so readable and writable give
 * the record at the head of its chain. A read made while a composition runs is recorded with
 * Composer.recordRead, and a write is announced with Composer.notifyWrite, exactly as for
 * ObservableState, so record-based states recompose their readers too.
 */
public final class SnapshotKt {
    /** Guards record writes. */
    public static final Object lock = new Object();
    private static final GlobalSnapshot global = new GlobalSnapshot(1L);

    private SnapshotKt() {
    }

    public static Snapshot currentSnapshot() {
        return global;
    }

    /** The record a read sees, recording the read for the running composition. */
    public static LinkNode readable(LinkNode first, Object state) {
        Composer.recordRead(state);
        return firstRecordOf(first);
    }

    /** The newest record of a chain (its head, as records are prepended). */
    public static LinkNode firstRecordOf(LinkNode first) {
        // A null head throws IllegalStateException, so callers never get a null record.
        if (first == null) {
            throw new IllegalStateException("State record chain is empty");
        }
        return first;
    }

    /** The record that a write in the given snapshot changes. */
    public static LinkNode writable(LinkNode first, Object state, Snapshot snapshot, LinkNode current) {
        // A record the caller already holds is used first; with null, the chain head is used, so
        // an empty chain throws.
        return current != null ? current : firstRecordOf(first);
    }

    public static void notifyWrite(Snapshot snapshot, Object state) {
        Composer.notifyWrite(state);
    }
}
