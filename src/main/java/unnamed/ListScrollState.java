/*
 * Exposes LazyListState's first visible index and offset through getters, so Kotlin callers see
 * them as properties. Position and scrolling stay in LazyListState.
 */
package unnamed;

/**
 * The scroll position of a lazy list (made by ListStates.remember): a lazy list state (ItemMap,
 * through LazyListState, which holds the position, the layout and the scrolling). The Kotlin callers read
 * the first visible item and its offset as properties (firstVisibleIndex, firstVisibleOffset) and
 * call scrollToItem as a suspend function (ItemMap's, whose last parameter is the continuation).
 */
public class ListScrollState extends LazyListState {

    public ListScrollState(int firstVisibleIndex, int firstVisibleOffset) {
        super(firstVisibleIndex, firstVisibleOffset);
    }

    public int getFirstVisibleIndex() {
        // Both getters read the current value on each call; nothing is cached here.
        return firstIndex();
    }

    public int getFirstVisibleOffset() {
        return firstOffset();
    }
}
