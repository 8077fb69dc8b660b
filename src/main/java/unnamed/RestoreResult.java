/*
 * An immutable record of one restore round's counts and flags, all public final fields set once by
 * the constructor with no checks.
 */
package unnamed;

/**
 * What a WebDAV restore brought back: book source files and cover images downloaded, the files,
 * notes and statistics imported, whether the shelf data changed, how many items are still pending
 * and whether the round paused at its limit.
 */
public final class RestoreResult {
    public final int sourceFiles;
    public final int images;
    public final int fileCount;
    public final int noteCount;
    public final int statisticsCount;
    public final boolean shelfChanged;
    public final int pending;
    public final boolean paused;

    /**
     * The arguments are positional and six of them are ints, so two swapped counts still compile;
     * keep call sites in this order.
     */
    public RestoreResult(int sourceFiles, int images, int fileCount, int noteCount, int statisticsCount, boolean shelfChanged, int pending, boolean paused) {
        this.sourceFiles = sourceFiles;
        this.images = images;
        this.fileCount = fileCount;
        this.noteCount = noteCount;
        this.statisticsCount = statisticsCount;
        this.shelfChanged = shelfChanged;
        this.pending = pending;
        this.paused = paused;
    }
}
