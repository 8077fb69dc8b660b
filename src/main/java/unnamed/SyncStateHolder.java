/*
 * Holds a single StateCell for the whole process; update is this class's only writer and replaces
 * the value wholesale.
 */
package unnamed;

/**
 * The WebDAV sync progress that the sync service reports and the sync screen shows: state holds
 * the latest WebDavSyncState (null before any sync), and update replaces it from any thread.
 */
public final class SyncStateHolder {
    public static final StateCell state = new StateCell(null);

    private SyncStateHolder() {
    }

    public static void update(WebDavSyncState value) {
        state.setValue(value);
    }
}
