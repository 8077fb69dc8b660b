/*
 * Two constructors fill two views of one type. The per-pass constructor sets the maps and pending
 * and derives transferred from downloaded, leaving restore null and the other counts zero. The run
 * constructor copies a RestoreResult's counts and leaves both maps empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The outcome of a WebDAV download. Within a restore (WebDavRestorer), one pass over books or
 * covers: the files downloaded (key to local file), those already present (key to local path) and
 * whether files were left for a later pass. For a whole restore run (built from its RestoreResult),
 * the counts a sync summary adds up: data records (newItems files, changedItems notes,
 * unchangedItems statistics), transferred book files, removed (downloaded) covers, and conflicts
 * (items still pending); restore is the run's result itself.
 */
public final class DownloadResult {
    public final Map downloaded;
    public final Map localPaths;
    public final boolean pending;

    /**
     * Null for a per-pass result; only the run constructor sets it, so test it before use.
     */
    public final RestoreResult restore;
    public final int newItems;
    public final int changedItems;
    public final int unchangedItems;
    public final int transferred;
    public final int removed;
    public final int conflicts;

    public DownloadResult(Map downloaded, Map localPaths, boolean pending) {
        this.downloaded = downloaded;
        this.localPaths = localPaths;
        this.pending = pending;
        this.restore = null;
        this.newItems = 0;
        this.changedItems = 0;
        this.unchangedItems = 0;
        // Counts only downloaded files, so a pass that found everything already present reports 0
        // however large localPaths is.
        this.transferred = downloaded.size();
        this.removed = 0;
        this.conflicts = 0;
    }

    /** A pass that downloaded nothing. */
    public DownloadResult() {
        // The maps are empty immutable maps, so putting into them throws.
        this(Collections.emptyMap(), Collections.emptyMap(), false);
    }

    public DownloadResult(RestoreResult restore) {
        this.downloaded = Collections.emptyMap();
        this.localPaths = Collections.emptyMap();
        // A paused run counts as pending, so callers check the same flag for either kind of
        // result.
        this.pending = restore.paused;
        this.restore = restore;
        this.newItems = restore.fileCount;
        this.changedItems = restore.noteCount;
        this.unchangedItems = restore.statisticsCount;
        this.transferred = restore.sourceFiles;
        this.removed = restore.images;
        this.conflicts = restore.pending;
    }
}
