package unnamed;

import java.util.List;

/**
 * What the last measure of a lazy list laid out (Compose's LazyListLayoutInfo): the first visible
 * item and how far it is scrolled under the start edge, the items laid out (ItemLayout, in order),
 * the number of items, the viewport's main-axis size, and whether the list can still scroll
 * forward or backward.
 */
public final class ListLayoutState {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final List visibleItems;
    public final int totalItemsCount;
    public final int viewportSize;
    public final boolean canScrollForward;
    public final boolean canScrollBackward;

    public ListLayoutState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, List visibleItems,
            int totalItemsCount, int viewportSize, boolean canScrollForward, boolean canScrollBackward) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.visibleItems = visibleItems;
        this.totalItemsCount = totalItemsCount;
        this.viewportSize = viewportSize;
        this.canScrollForward = canScrollForward;
        this.canScrollBackward = canScrollBackward;
    }
}
