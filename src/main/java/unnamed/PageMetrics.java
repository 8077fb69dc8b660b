/*
 * Immutable value of three fields with field-by-field equality, so two measurements can be
 * compared to detect a change.
 */
package unnamed;

/**
 * Where the reader is in scroll mode, as the last layout measured it: the current page, the page
 * count of the chapter and whether the end of the chapter has been reached.
 */
public final class PageMetrics {
    public final int currentPage;
    public final int pageCount;
    public final boolean reachedEnd;

    public PageMetrics(int currentPage, int pageCount, boolean reachedEnd) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.reachedEnd = reachedEnd;
    }

    @Override
    public boolean equals(Object other) {
        // null and objects of other types fail the instanceof check and return false.
        if (!(other instanceof PageMetrics)) {
            return false;
        }
        PageMetrics that = (PageMetrics) other;
        return currentPage == that.currentPage && pageCount == that.pageCount && reachedEnd == that.reachedEnd;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (currentPage*31 + pageCount)*31 plus 1 when at the end; page 2 of
        // 10, not at the end, gives (62+10)*31 = 2232.
        return (currentPage * 31 + pageCount) * 31 + (reachedEnd ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PageMetrics(currentPage=" + currentPage + ", pageCount=" + pageCount + ", reachedEnd=" + reachedEnd + ")";
    }
}
