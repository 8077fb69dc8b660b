/*
 * Keeps a nested snapshot's id and parent, and forwards each recorded read or write to the
 * matching observer; a null observer makes that record call do nothing. dispose only raises a flag
 * that isDisposed reports. It notifies no one and does not stop forwarding.
 */
package unnamed;

/**
 * A nested mutable snapshot taken inside a parent (Compose's NestedMutableSnapshot): its id, the
 * parent it applies to, and the observers told of each state read and write made in it (either
 * may be null).
 */
public final class ChildSnapshot extends Snapshot {
    public final SnapshotParent parent;
    public final ValueCallback3 readObserver;
    public final ValueCallback3 writeObserver;
    /**
     * Set by dispose and never cleared.
     */
    private boolean disposed;

    public ChildSnapshot(long id, SnapshotParent parent, ValueCallback3 readObserver, ValueCallback3 writeObserver) {
        super(id);
        this.parent = parent;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /** Tells the read observer that state was read in this snapshot. */
    public void recordRead(Object state) {
        if (readObserver != null) {
            readObserver.invoke(state);
        }
    }

    /** Tells the write observer that state was written in this snapshot. */
    public void recordWrite(Object state) {
        if (writeObserver != null) {
            writeObserver.invoke(state);
        }
    }

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
