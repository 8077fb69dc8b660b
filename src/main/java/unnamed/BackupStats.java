/*
 * An immutable set of five counts, set once by the constructor in the order total, new, updated,
 * skipped, unusable. Nothing here checks that the parts add up to total.
 */
package unnamed;

/** What a backup held compared with local data: all records, new, newer, skipped, unusable. */
public final class BackupStats {
    public final int total;
    public final int newCount;
    public final int updatedCount;
    public final int skippedCount;
    public final int unusableCount;

    public BackupStats(int total, int newCount, int updatedCount, int skippedCount, int unusableCount) {
        this.total = total;
        this.newCount = newCount;
        this.updatedCount = updatedCount;
        this.skippedCount = skippedCount;
        this.unusableCount = unusableCount;
    }
}
