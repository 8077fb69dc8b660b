/*
 * An immutable value that computes nothing, so pageIndex, pageCount and progressPercent agree only
 * as far as the caller sets them consistently.
 */
package unnamed;

/**
 * Reading position shown by the page jump bar: page index, page count and book progress percent.
 */
public final class ReadingInfo {
    public final int pageIndex;
    public final int pageCount;
    public final float progressPercent;

    public ReadingInfo(int pageIndex, int pageCount, float progressPercent) {
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.progressPercent = progressPercent;
    }
}
