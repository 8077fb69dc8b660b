/*
 * Carries one of two shapes of backup outcome, and the constructor used decides which. The fields
 * of the other shape are left at null, false or zero, so readers must know which kind they hold.
 */
package unnamed;

/**
 * The outcome of a backup. Reading a backup file gives text (the records to import) and stats;
 * a WebDAV backup run gives what it changed: shelfChanged, sourceFiles and images uploaded,
 * pending items left, and paused when the run stopped at its upload limit.
 */
public final class BackupResult {
    public final String text;
    public final BackupStats stats;
    public final boolean shelfChanged;
    public final int sourceFiles;
    public final int images;
    public final int pending;
    public final boolean paused;

    /**
     * File-reading shape: all the WebDAV fields are false or zero.
     */
    public BackupResult(String text, BackupStats stats) {
        this.text = text;
        this.stats = stats;
        this.shelfChanged = false;
        this.sourceFiles = 0;
        this.images = 0;
        this.pending = 0;
        this.paused = false;
    }

    /**
     * WebDAV-run shape: text and stats are null, so callers must not read them on this kind.
     */
    public BackupResult(boolean shelfChanged, int sourceFiles, int images, int pending, boolean paused) {
        this.text = null;
        this.stats = null;
        this.shelfChanged = shelfChanged;
        this.sourceFiles = sourceFiles;
        this.images = images;
        this.pending = pending;
        this.paused = paused;
    }
}
