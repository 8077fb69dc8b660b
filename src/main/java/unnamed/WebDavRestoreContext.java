/*
 * Bundles the stores that a single-book restore or upload needs. Snapshot and manifest upkeep is
 * forwarded to WebDavSyncManager's static helpers, so that work follows one set of rules whichever
 * path runs it. The constructor takes the application context, the database and the sync store
 * from the manager, and the other services from the caller. The two date formats are the manager's
 * own shared instances, not copies.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * The stores a single-book WebDAV restore or upload (WebDavTask) works with. It is another view
 * of WebDavSyncManager: the snapshot cleanup, manifest reading and date formats are the
 * manager's own, reached through it.
 */
public final class WebDavRestoreContext {
    /**
     * This is the same object as the manager's format, so any formatting with it needs the same
     * lock the log view takes on it.
     */
    public static final SimpleDateFormat displayFormat = WebDavSyncManager.DISPLAY_DATE_FORMAT;
    public static final SimpleDateFormat fileNameFormat = WebDavSyncManager.FILE_DATE_FORMAT;

    public final WebDavSyncManager manager;
    public final Context appContext;
    public final BookDatabase store;
    public final RestoreNotifier notifier;
    public final SyncStatusStore syncStatusStore;
    public final AuthPreferences authPrefs;
    public final DataImporter dataImporter;
    public final WebDavSyncStore statusUpdater;

    public WebDavRestoreContext(WebDavSyncManager manager, RestoreNotifier notifier, SyncStatusStore syncStatusStore,
            AuthPreferences authPrefs, DataImporter dataImporter) {
        this.manager = manager;
        this.appContext = manager.context.getApplicationContext();
        this.store = manager.bookDatabase;
        this.notifier = notifier;
        this.syncStatusStore = syncStatusStore;
        this.authPrefs = authPrefs;
        this.dataImporter = dataImporter;
        this.statusUpdater = manager.syncStore;
    }

    /** Deletes the remote roots of snapshots in manifest's history that are no longer kept. */
    public static void removeOrphanedSnapshots(WebDavClient client, JSONObject manifest, List keptSnapshots) {
        WebDavSyncManager.deleteRemovedSnapshots(client, manifest, keptSnapshots);
    }

    /** Like removeOrphanedSnapshots, and also deletes objects that only removed snapshots used. */
    public static void removeOrphanedFiles(WebDavClient client, JSONObject manifest, List keptSnapshots) {
        WebDavSyncManager.deleteRemovedSnapshotsAndObjects(client, manifest, keptSnapshots);
    }

    /** Object keys named by the manifests of the given snapshots. */
    public static Set loadManifestEntries(WebDavClient client, List snapshots) {
        return WebDavSyncManager.loadManifestEntries(client, snapshots);
    }

    /** Deletes tracked objects that have been idle long enough and no kept snapshot names. */
    public final void cleanupStaleRemoteFiles(WebDavClient client, WebDavConfig account, List snapshots) {
        try {
            manager.cleanupExpiredObjects(client, account, snapshots);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
