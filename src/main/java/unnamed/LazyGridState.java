package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The state of a lazy grid: getLayoutInfo is the latest measure result and d the scroll position, whose b
 * holds the index of the first visible item; q lists the items pinned so that they stay composed
 * while scrolled out of view. Each measure pass stores its result through apply.
 */
public final class LazyGridState {
    public final Position d = new Position();
    public final List q = new ArrayList();
    public volatile LazyGridMeasureResult layoutInfo = new LazyGridMeasureResult(Collections.emptyList(), 0, ScrollAxis.Vertical, 0, 0L);

    public final LazyGridMeasureResult getLayoutInfo() {
        return layoutInfo;
    }

    public final void apply(LazyGridMeasureResult result, int firstVisibleItemIndex) {
        this.layoutInfo = result;
        this.d.b.value = firstVisibleItemIndex;
    }

    /** Where the grid is scrolled to. */
    public static final class Position {
        public final Index b = new Index();
    }

    /** An item index that getIntValue reads. */
    public static final class Index {
        public volatile int value;

        public final int getIntValue() {
            return value;
        }
    }
}
