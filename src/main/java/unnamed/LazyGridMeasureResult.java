package unnamed;

import java.util.List;

/**
 * The result of measuring a lazy grid: n the visible items (GridMeasuredItem) in order, q the total item
 * count, r the orientation, t the spacing between lines on the main axis, and the viewport size
 * (width in the high 32 bits, height in the low 32) that getViewportSize returns.
 */
public final class LazyGridMeasureResult {
    public final List n;
    public final int q;
    public final ScrollAxis r;
    public final int t;
    public final long viewportSize;

    public LazyGridMeasureResult(List visibleItems, int totalItemsCount, ScrollAxis orientation, int mainAxisSpacing, long viewportSize) {
        this.n = visibleItems;
        this.q = totalItemsCount;
        this.r = orientation;
        this.t = mainAxisSpacing;
        this.viewportSize = viewportSize;
    }

    public final long getViewportSize() {
        return viewportSize;
    }
}
