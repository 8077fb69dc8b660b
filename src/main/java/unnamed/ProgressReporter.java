package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Store of the WebDAV pending summary (books and covers still to upload or download), kept in
 * preferences and published through one shared state flow. A sync reports RestoreProgress counts
 * here: stage 1 gives the pending downloads, stage 2 the pending uploads (entries the remote
 * manifest lists as unavailable). The lambda that forwards progress messages to the sync
 * service's notification is SyncProgressSink.
 */
public final class ProgressReporter implements RestoreListener {

    /**
     * Preference file and key names are persisted data; renaming them loses stored counts.
     */
    private static final String PREFS_NAME = "readerzen_webdav_pending_summary";

    /**
     * Loaded and stateFlow are static, so all instances share one summary and it is read from
     * preferences only once per process.
     */
    public static boolean loaded;

    public static final Object lock = new Object();

    public static final StateCell stateFlow = StateFlows.create(new WebDavPendingSummary());

    public final SharedPreferences prefs;

    public ProgressReporter(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        synchronized (lock) {
            if (!loaded) {
                stateFlow.updateState(null, load());
                loaded = true;
            }
        }
    }

    /** The stored summary; an empty summary when nothing was recorded yet. */
    public final WebDavPendingSummary load() {
        return new WebDavPendingSummary(prefs.getBoolean("has_recorded_sync", false),
                prefs.getInt("upload_books", 0), prefs.getInt("upload_covers", 0),
                prefs.getInt("download_books", 0), prefs.getInt("download_covers", 0));
    }

    /**
     * Records the counts of one stage in the summary (marking a sync as recorded), publishes it and
     * writes it to preferences, all under the lock.
     */
    public final void report(RestoreProgress progress) {
        synchronized (lock) {
            WebDavPendingSummary current = (WebDavPendingSummary) stateFlow.getValue();
            if (current == null) {
                current = new WebDavPendingSummary();
            }
            WebDavPendingSummary next;
            if (progress.stage == 1) {
                // Upload counts kept (mask bits 1 and 2), download counts replaced.
                next = WebDavPendingSummary.copy$default(current, 0, 0, progress.books, progress.covers, 3);
            } else {
                // Download counts kept (mask bits 4 and 8), upload counts replaced.
                next = WebDavPendingSummary.copy$default(current, progress.books, progress.covers, 0, 0, 12);
            }
            stateFlow.setValue(next);
            prefs.edit().putBoolean("has_recorded_sync", next.hasRecordedSync)
                    .putInt("upload_books", next.uploadBooks).putInt("upload_covers", next.uploadCovers)
                    .putInt("download_books", next.downloadBooks).putInt("download_covers", next.downloadCovers)
                    .apply();
        }
    }

    /** The sync's listener name for report. */
    @Override
    public final void update(RestoreProgress progress) {
        report(progress);
    }
}
