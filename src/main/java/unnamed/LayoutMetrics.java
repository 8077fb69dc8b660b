package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a pager's measure pass laid out (Compose's PagerMeasureResult), kept in
 * ColorScheme2.layoutState: the visible pages (first visible first) with each one's offset from
 * the viewport start in px, the page size (itemSize, also mainAxisSize) and the gap between pages
 * (spacing), the content paddings before and after, the orientation, the viewport size packed as
 * width in the high 32 bits and height in the low 32 bits, and the density it was measured in.
 */
public final class LayoutMetrics {
    public static final LayoutMetrics EMPTY = new LayoutMetrics(Collections.<PageInfo>emptyList(), new int[0], 0, 0, 0,
            0, 0, Orientation.Horizontal, 0L, null);

    public final List<PageInfo> pages;
    public final int[] pageOffsets;
    public final int firstVisiblePage;
    public final int itemSize;
    public final int mainAxisSize;
    public final int spacing;
    public final int beforePadding;
    public final int afterPadding;
    public final Orientation orientation;
    public final DataSource density;
    private final long viewportSize;

    public LayoutMetrics(List<PageInfo> pages, int[] pageOffsets, int firstVisiblePage, int itemSize, int spacing,
            int beforePadding, int afterPadding, Orientation orientation, long viewportSize, DataSource density) {
        this.pages = pages;
        this.pageOffsets = pageOffsets;
        this.firstVisiblePage = firstVisiblePage;
        this.itemSize = itemSize;
        this.mainAxisSize = itemSize;
        this.spacing = spacing;
        this.beforePadding = beforePadding;
        this.afterPadding = afterPadding;
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        this.density = density;
    }

    public long viewportSize() {
        return viewportSize;
    }

    /** The viewport's size along the scroll axis. */
    public int mainAxisViewport() {
        return (int) (orientation == Orientation.Vertical ? viewportSize & 4294967295L : viewportSize >> 32);
    }
}
