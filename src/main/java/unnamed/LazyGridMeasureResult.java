/*
 * A result built per measure and handed to LazyGridState.apply; every field is final, and the
 * visible-item list is kept as the same object that was passed in.
 */
package unnamed;

import java.util.List;

/**
 * The result of measuring a lazy grid: visibleItemsInfo the visible items (GridMeasuredItem) in order, totalItemsCount the total item
 * count, orientation the orientation, mainAxisItemSpacing the spacing between lines on the main axis, and the viewport size
 * (width in the high 32 bits, height in the low 32) that getViewportSize returns.
 */
public final class LazyGridMeasureResult {
    public final List visibleItemsInfo;
    public final int totalItemsCount;
    public final ScrollAxis orientation;
    public final int mainAxisItemSpacing;
    /**
     * Packed ints, width << 32 | height, as LazyGridBeyondBoundsState.c unpacks them; a 1080x1920
     * viewport reads back as high 1080, low 1920.
     */
    public final long viewportSize;

    public LazyGridMeasureResult(List visibleItems, int totalItemsCount, ScrollAxis orientation, int mainAxisSpacing, long viewportSize) {
        this.visibleItemsInfo = visibleItems;
        this.totalItemsCount = totalItemsCount;
        this.orientation = orientation;
        this.mainAxisItemSpacing = mainAxisSpacing;
        this.viewportSize = viewportSize;
    }

    public final long getViewportSize() {
        return viewportSize;
    }
}
