/*
 * An immutable record that carries two shapes through its two constructors. The upload constructor
 * fills the counts, leaves items null and sets complete to the opposite of stopped. The batch
 * constructor fills items and complete, zeroes every count, and sets stopped to the opposite of
 * complete. Whichever constructor built the object, stopped and complete are therefore always each
 * other's negation.
 */
package unnamed;

/**
 * Outcome of one WebDAV upload sync: counts of uploaded books and covers, exported files, notes
 * and statistics, whether the data changed, how many books stay unsynced and whether the run
 * stopped early. The same class also carries a batch of changes (items) and whether it is
 * complete, for the pointer-change producer.
 */
public final class SyncResult {
    public final int uploadedBooks;
    public final int uploadedCovers;
    public final int fileCount;
    public final int noteCount;
    public final int statisticsCount;
    public final boolean dataChanged;
    public final int unsynced;
    public final boolean stopped;
    public final Object items;
    public final boolean complete;

    public SyncResult(int uploadedBooks, int uploadedCovers, int fileCount, int noteCount, int statisticsCount,
            boolean dataChanged, int unsynced, boolean stopped) {
        this.uploadedBooks = uploadedBooks;
        this.uploadedCovers = uploadedCovers;
        this.fileCount = fileCount;
        this.noteCount = noteCount;
        this.statisticsCount = statisticsCount;
        this.dataChanged = dataChanged;
        this.unsynced = unsynced;
        this.stopped = stopped;
        // For an upload outcome items is always null, so readers of items must allow for that.
        this.items = null;
        this.complete = !stopped;
    }

    /**
     * A batch result reports dataChanged false and every count as 0, so summarizing it as an
     * upload would describe an empty run.
     */
    public SyncResult(Object items, boolean complete) {
        this.uploadedBooks = 0;
        this.uploadedCovers = 0;
        this.fileCount = 0;
        this.noteCount = 0;
        this.statisticsCount = 0;
        this.dataChanged = false;
        this.unsynced = 0;
        this.stopped = !complete;
        this.items = items;
        this.complete = complete;
    }
}
