/*
 * An immutable triple with value equality. equals compares the three slots in order with
 * Objects.equals, so null matches null, and hashCode hashes the same three slots, keeping the two
 * consistent.
 */
package unnamed;

/**
 * Three values kept together (a triple): ToolbarContent pairs a page's start, end and snapshot
 * key; ReadingStatsLoader returns files, statistics and notes.
 */
public final class BookDetails {
    public final Object first;
    public final Object second;
    public final Object third;

    public BookDetails(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, and because the class is final no subclass can break
        // symmetry.
        if (!(other instanceof BookDetails)) {
            return false;
        }
        BookDetails that = (BookDetails) other;
        return java.util.Objects.equals(this.first, that.first) && java.util.Objects.equals(this.second, that.second)
                && java.util.Objects.equals(this.third, that.third);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.first, this.second, this.third);
    }
}
