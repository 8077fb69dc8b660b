/*
 * Immutable holder of three restore counts, fixed at construction.
 */
package unnamed;

/** How many books, notes and statistics a backup restored. */
public final class ImportCounts {
    public final int fileCount;
    public final int noteCount;
    public final int statisticsCount;

    public ImportCounts(int fileCount, int noteCount, int statisticsCount) {
        this.fileCount = fileCount;
        this.noteCount = noteCount;
        this.statisticsCount = statisticsCount;
    }

    @Override
    public String toString() {
        // For counts 3, 0 and 12 this prints ImportCounts(fileCount=3, noteCount=0,
        // statisticsCount=12).
        return "ImportCounts(fileCount=" + fileCount + ", noteCount=" + noteCount
                + ", statisticsCount=" + statisticsCount + ")";
    }
}
