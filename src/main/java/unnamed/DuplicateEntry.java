/*
 * Value object: two entries are equal when both their record and their progress match.
 */
package unnamed;

/** One book of a group of duplicates: its record and its reading progress (0 to 100). */
public final class DuplicateEntry {
    public final BookRecord record;
    public final double progress;

    public DuplicateEntry(BookRecord record, double progress) {
        this.record = record;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DuplicateEntry)) {
            return false;
        }
        DuplicateEntry that = (DuplicateEntry) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // hashCode uses Double.hashCode so the two methods agree.
        return Double.compare(progress, that.progress) == 0 && java.util.Objects.equals(record, that.record);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(record) * 31 + Double.hashCode(progress);
    }
}
