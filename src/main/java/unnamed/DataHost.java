/*
 * Keeps the first visible item's index and pixel offset in two int state cells, with a
 * NearestRangeState that follows the index; ItemPosition.update writes all three together, and the
 * getters read the cells.
 */
package unnamed;

/**
 * The state of a lazy layout as its item provider reads it: scrollPosition holds the first visible
 * item (index and pixel offset) and the range of item indices kept near it (nearestRangeState,
 * which the item provider composes keys for).
 */
public class DataHost {
    /** The first visible item and the nearby range that follows it. */
    public static final class ItemPosition {
        public final IntStateCell index;
        public final IntStateCell scrollOffset;
        public final NearestRangeState nearestRangeState;

        public ItemPosition(int initialIndex, int initialOffset) {
            this.index = new IntStateCell(initialIndex);
            this.scrollOffset = new IntStateCell(initialOffset);
            // A window of 30 items with 100 extra on each side, as lazy lists keep.
            this.nearestRangeState = new NearestRangeState(initialIndex, 30, 100);
        }

        public void update(int newIndex, int newOffset) {
            // The check runs before any write, so a negative index leaves index, offset and range
            // all unchanged; the constructor does no such check.
            if (newIndex < 0) {
                throw new IllegalArgumentException("Index should be non-negative (" + newIndex + ")");
            }
            index.setIntValue(newIndex);
            scrollOffset.setIntValue(newOffset);
            // The range follows only the index; the pixel offset never moves it.
            nearestRangeState.update(newIndex);
        }
    }

    public final ItemPosition scrollPosition;

    public DataHost(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.scrollPosition = new ItemPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public int getFirstVisibleItemIndex() {
        return scrollPosition.index.getIntValue();
    }

    public int getFirstVisibleItemScrollOffset() {
        return scrollPosition.scrollOffset.getIntValue();
    }
}
