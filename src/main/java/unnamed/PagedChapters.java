/*
 * A value holding one page count per chapter and whether the counts are only estimates; two
 * instances are equal only when both the lists and the flags match, so an exact result replacing
 * an estimate with the same numbers still counts as a change.
 */
package unnamed;

import java.util.List;

/**
 * Page count of every chapter of a book; approximate while the counts are estimated from
 * chapter lengths and whole-book pagination has not finished.
 */
public final class PagedChapters {
    public final List pageCounts;
    public final boolean approximate;

    public PagedChapters(List pageCounts, boolean approximate) {
        this.pageCounts = pageCounts;
        this.approximate = approximate;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PagedChapters && ((PagedChapters) other).pageCounts.equals(this.pageCounts)
                && ((PagedChapters) other).approximate == this.approximate;
    }

    @Override
    public int hashCode() {
        // Mixes the list hash with the flag, so equal lists that differ only in approximate
        // usually hash apart, keeping hashCode in line with equals.
        return this.pageCounts.hashCode() * 31 + (this.approximate ? 1 : 0);
    }
}
