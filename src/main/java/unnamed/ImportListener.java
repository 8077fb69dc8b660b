/*
 * Tallies an archive import in four public int fields. setTotal records how many books were found.
 * Each per-book call adds one to exactly one of imported, skipped and failed. So once every book
 * has been reported once, imported plus skipped plus failed equals total.
 */
package unnamed;

/**
 * Receives the progress of one archive import: its stage (through progress, tagged with
 * archiveName), the number of books found, and each book imported, skipped as a duplicate or
 * failed. Counts are kept here so callers can show "done/total".
 */
public class ImportListener {
    /** Where stage changes go: archive name, stage, message shown, detail (may be null). */
    public interface Progress {
        void report(String archiveName, ImportStage stage, String message, String detail);
    }

    public final Progress progress;
    public final String archiveName;
    public int total;
    public int imported;
    public int skipped;
    public int failed;

    public ImportListener(String archiveName, Progress progress) {
        this.archiveName = archiveName;
        this.progress = progress;
    }

    /**
     * This overwrites the total rather than adding to it, so a later call replaces the earlier
     * value.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public void onImported() {
        imported++;
    }

    /** A book skipped because one with its name is already on the shelf. */
    public void onEntry(String name) {
        skipped++;
    }

    /**
     * Only the count changes; the name, stage and reason are not kept.
     */
    public void onFailed(String name, String stage, String reason) {
        failed++;
    }
}
