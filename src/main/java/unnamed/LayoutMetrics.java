/*
 * An immutable snapshot of one pager measure pass. Its main consumer compares it with the previous
 * snapshot through equals. The viewport size is private and packed into one long, and
 * mainAxisViewport picks the half for the orientation. equals and hashCode let an unchanged pass
 * be recognised and skipped.
 */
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
    /**
     * The state before any measure: no pages, all sizes zero, horizontal, a zero viewport and a
     * null density, so its mainAxisViewport is 0.
     */
    public static final LayoutMetrics EMPTY = new LayoutMetrics(Collections.<PageInfo>emptyList(), new int[0], 0, 0, 0,
            0, 0, Orientation.Horizontal, 0L, null);

    public final List<PageInfo> pages;
    /**
     * Compared element by element in equals, so two passes with the same page offsets in different
     * array instances still count as equal.
     */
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
        // Always the same value as itemSize; the constructor takes no separate main-axis size.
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
        // Vertical reads the low 32 bits (height) and horizontal the high 32 (width); with width
        // 1080 and height 1920 packed, vertical gives 1920 and horizontal 1080.
        return (int) (orientation == Orientation.Vertical ? viewportSize & 4294967295L : viewportSize >> 32);
    }

    /**
     * Equal when the same pages lie at the same offsets, sizes and paddings in the same viewport
     * and density: a measure pass that lays out what the last one did writes no new layout state
     * (ColorScheme2.applyLayout), so its readers are not recomposed (and remeasured) for nothing.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutMetrics)) {
            return false;
        }
        LayoutMetrics that = (LayoutMetrics) other;
        // A different page count settles the answer before any page is looked at.
        if (pages.size() != that.pages.size()) {
            return false;
        }
        for (int i = 0; i < pages.size(); i++) {
            // Pages are compared only by index and count, in order; no other field of PageInfo
            // takes part.
            if (pages.get(i).index != that.pages.get(i).index || pages.get(i).count != that.pages.get(i).count) {
                return false;
            }
        }
        // density is compared by reference, so an equal density held in a new object makes the
        // results differ.
        return java.util.Arrays.equals(pageOffsets, that.pageOffsets) && firstVisiblePage == that.firstVisiblePage
                && itemSize == that.itemSize && spacing == that.spacing && beforePadding == that.beforePadding
                && afterPadding == that.afterPadding && orientation == that.orientation && viewportSize == that.viewportSize
                && density == that.density;
    }

    @Override
    public int hashCode() {
        // Uses only fields that equals also compares, so equal results always hash alike; pages
        // and the paddings are left out of the hash.
        return java.util.Arrays.hashCode(pageOffsets) * 31 + firstVisiblePage * 17 + itemSize + Long.hashCode(viewportSize);
    }
}
