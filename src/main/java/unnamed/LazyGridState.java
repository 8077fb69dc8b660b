/*
 * Holds what a lazy grid shares between its measure pass and its readers. apply replaces the
 * layout info and the first visible index, one after the other, and the volatile fields let
 * readers on other threads see each new value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The state of a lazy grid: getLayoutInfo is the latest measure result and scrollPosition the scroll position, whose index
 * holds the index of the first visible item; pinnedItems lists the items pinned so that they stay composed
 * while scrolled out of view. Each measure pass stores its result through apply.
 */
public final class LazyGridState {
    public final Position scrollPosition = new Position();
    public final List pinnedItems = new ArrayList();
    /**
     * Until the first apply: no items, count 0, vertical, viewport 0x0, so readers never get null.
     */
    public volatile LazyGridMeasureResult layoutInfo = new LazyGridMeasureResult(Collections.emptyList(), 0, ScrollAxis.Vertical, 0, 0L);

    public final LazyGridMeasureResult getLayoutInfo() {
        return layoutInfo;
    }

    public final void apply(LazyGridMeasureResult result, int firstVisibleItemIndex) {
        this.layoutInfo = result;
        // Written after layoutInfo; each of the two fields is volatile on its own.
        this.scrollPosition.index.value = firstVisibleItemIndex;
    }

    /** Where the grid is scrolled to. */
    public static final class Position {
        public final Index index = new Index();
    }

    /** An item index that getIntValue reads. */
    public static final class Index {
        public volatile int value;

        public final int getIntValue() {
            return value;
        }
    }
}
