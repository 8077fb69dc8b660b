/*
 * A snapshot that can only be read. Writes throw, there is no write observer, and nested snapshots
 * are read-only siblings that share its id, invalid set and parent, with the read observers
 * merged. Creating one tells the parent that a nested snapshot became active, and disposing tells
 * it the nested one ended.
 */
package unnamed;

public final class ReadOnlySnapshot extends SnapshotBase {
    public final ValueCallback3 readObserver;
    public final SnapshotBase parent;

    public ReadOnlySnapshot(long id, InvalidSet invalid, ValueCallback3 readObserver, SnapshotBase parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.onNestedActivated();
    }

    @Override
    public final void dispose() {
        SnapshotBase parent = this.parent;
        // The disposed flag makes repeated dispose calls do nothing, so the parent is notified and
        // the snapshot released only once.
        if (!disposed) {
            if (id != parent.getId()) {
                releasePinning();
            }
            parent.onNestedDeactivated();
            disposed = true;
            synchronized (SnapshotGlobals.LOCK) {
                releaseLocked();
            }
        }
    }

    @Override
    public final ValueCallback3 getReadObserver() {
        return readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final ValueCallback3 getWriteObserver() {
        return null;
    }

    @Override
    public final void onNestedActivated() {
        // takeNestedSnapshot attaches new snapshots to the parent, so nothing registers with this
        // one; reaching either callback throws.
        ReaderUiHelpers.preventInstantiation();
        throw null;
    }

    @Override
    public final void onNestedDeactivated() {
        ReaderUiHelpers.preventInstantiation();
        throw null;
    }

    @Override
    public final void onObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateObject state) {
        GlobalSnapshotHolder current = SnapshotGlobals.current;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(ValueCallback3 readObserver) {
        return new ReadOnlySnapshot(id, invalid, SnapshotGlobals.mergeObservers(readObserver, this.readObserver, true), parent);
    }

}
