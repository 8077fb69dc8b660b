/*
 * An immutable snapshot of one pager measure pass. The sizes are in px, and the viewport size
 * comes as a single packed long that callers unpack themselves.
 */
package unnamed;

import java.util.List;

/**
 * A pager's layout after a measure pass: the visible pages (first visible first), the page
 * count, the size of one page and the gap between pages in px, the scroll orientation and the
 * viewport size packed as width in the high 32 bits and height in the low 32 bits.
 */
public final class PagerState {
    public final List<PageInfo> pages;
    public final int pageCount;
    public final int pageSize;
    public final int pageSpacing;
    public final Orientation orientation;
    /**
     * The width is read back as (int) (packedSize >> 32) and the height as (int) packedSize.
     */
    private final long packedSize;

    public PagerState(List<PageInfo> pages, int pageCount, int pageSize, int pageSpacing, Orientation orientation,
            long packedSize) {
        this.pages = pages;
        this.pageCount = pageCount;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.orientation = orientation;
        this.packedSize = packedSize;
    }

    /**
     * The packed form is returned unchanged; there are no separate width and height getters.
     */
    public final long getPackedSize() {
        return this.packedSize;
    }
}
