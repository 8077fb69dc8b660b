/*
 * Answers a lazy layout's beyond-bounds questions from a LazyGridState. Every method reads
 * getLayoutInfo again, so answers follow the last result the state applied, while
 * getFirstPlacedIndex reads the scroll position instead. c groups the visible items into lines by
 * row or column, averages the lines' largest main-axis sizes, adds the spacing, and divides the
 * viewport size by the result.
 */
package unnamed;

import java.util.List;

public final class LazyGridBeyondBoundsState implements LazyBeyondBoundsState {
    /**
     * Read on every call and never cached here.
     */
    public final LazyGridState state;

    public LazyGridBeyondBoundsState(LazyGridState scrollState) {
        this.state = scrollState;
    }

    @Override
    public final int getItemCount() {
        return this.state.getLayoutInfo().totalItemsCount;
    }

    @Override
    public final int getLastPlacedIndex() {
        // Takes the index of the last entry of visibleItemsInfo, so the list's order decides which
        // index counts as last.
        return ((GridMeasuredItem) CollectionFunctions.last(this.state.getLayoutInfo().visibleItemsInfo)).index;
    }

    @Override
    public final int c() {
        int lineSize = 0;

        // No visible items returns 0, the only case where c returns less than 1.
        if (this.state.getLayoutInfo().visibleItemsInfo.isEmpty()) {
            return 0;
        }

        LazyGridMeasureResult layout = this.state.getLayoutInfo();
        int crossAxisSize;
        if (layout.orientation == ScrollAxis.Vertical) {
            // Packed size: the low 32 bits hold height and the high 32 bits hold width.
            crossAxisSize = (int) (layout.getViewportSize() & 4294967295L);
        } else {
            // Horizontal grid: the high half, the width.
            crossAxisSize = (int) (layout.getViewportSize() >> 32);
        }

        LazyGridMeasureResult layoutInfo = this.state.getLayoutInfo();
        boolean verticalOrientation = layoutInfo.orientation == ScrollAxis.Vertical;
        List items = layoutInfo.visibleItemsInfo;

        if (!items.isEmpty()) {
            int position = 0;
            int distanceCount = 0;
            int lineCount = 0;
            while (position < items.size()) {
                GridMeasuredItem item = (GridMeasuredItem) items.get(position);
                // Vertical grids group items by row, horizontal ones by column; consecutive items
                // with the same value form one line.
                int laneIndex = verticalOrientation ? item.row : item.column;
                // Items with lane -1 belong to no line and are skipped.
                if (laneIndex == -1) {
                    position++;
                    continue;
                }
                // Largest main-axis size among the items of this line
                int maxDistance = 0;
                // Consumes the run of consecutive items sharing laneIndex, so one line's items
                // must be adjacent; a lane that comes back later counts as another line.
                while (position < items.size()) {
                    GridMeasuredItem nextItem = (GridMeasuredItem) items.get(position);
                    if ((verticalOrientation ? nextItem.row : nextItem.column) != laneIndex) {
                        break;
                    }
                    // The item's main-axis extent: the low half (height) when vertical, the high
                    // half (width) when horizontal.
                    maxDistance = Math.max(maxDistance, (int) (verticalOrientation
                            ? (((GridMeasuredItem) items.get(position)).size & 4294967295L)
                            : (((GridMeasuredItem) items.get(position)).size >> 32)));
                    position++;
                }
                distanceCount += maxDistance;
                lineCount++;
            }
            // lineCount is at least 1 here because the list is not empty, unless every item has
            // lane -1, which would divide by zero.
            int averageDistance = distanceCount / lineCount;
            // Example: lines with largest sizes 120 and 90 sum to 210 over 2 lines, averaging 105;
            // spacing 15 makes the line size 120.
            lineSize = averageDistance + layoutInfo.mainAxisItemSpacing;
        }

        int columnCount = 1;
        // Returns at least 1. Example: cross axis 500 and line size 120 gives 4 columns.
        if (lineSize != 0 && (crossAxisSize / lineSize) >= 1) {
            columnCount = crossAxisSize / lineSize;
        }
        return columnCount;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !this.state.getLayoutInfo().visibleItemsInfo.isEmpty();
    }

    @Override
    public final int getFirstPlacedIndex() {
        // Read from the scroll position rather than visibleItemsInfo, so it is the index apply
        // last stored.
        return this.state.scrollPosition.index.getIntValue();
    }
}
