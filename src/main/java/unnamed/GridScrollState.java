/*
 * Keeps a grid's first visible index and offset in two observable states, so reads during
 * composition are tracked and writes from scrollToItem cause a recomposition.
 */
package unnamed;

/**
 * The scroll state of a lazy grid (LazyGridState): the first visible item's index and how far it
 * is scrolled, observable so the grid recomposes when they change.
 */
public final class GridScrollState {
    private final ObservableState index;
    private final ObservableState offset;

    public GridScrollState(int firstVisibleIndex, int firstVisibleOffset) {
        this.index = new ObservableState(firstVisibleIndex);
        this.offset = new ObservableState(firstVisibleOffset);
    }

    public int firstVisibleIndex() {
        return (Integer) index.getValue();
    }

    public int firstVisibleOffset() {
        return (Integer) offset.getValue();
    }

    /** Jumps to the item at index, scrolled by scrollOffset pixels (at least 0). */
    public void scrollToItem(int itemIndex, int scrollOffset) {
        // A negative index is refused before either state is written, so the index and offset are
        // never left half-updated.
        if (itemIndex < 0) {
            throw new IllegalArgumentException("Index should be non-negative (" + itemIndex + ")");
        }
        index.setValue(itemIndex);
        // A negative offset is stored as 0; for example, -12 becomes 0, while 30 stays 30.
        offset.setValue(Math.max(0, scrollOffset));
    }
}
