/*
 * Adapts ItemMap for the panels: lastLayout wraps ItemMap's layoutInfo() in a fresh Layout on
 * every call, and scrolling forwards to ItemMap's isScrollInProgress, so neither keeps state of
 * its own.
 */
package unnamed;

import java.util.List;

/**
 * The lazy list state (ItemMap) under the compact names the reader's side panels use:
 * lastLayout() the last layout (its visible items as visibleItemsInfo), firstIndex() the first visible item, and scrolling
 * whether the list is scrolling (scrolling.isScrollInProgress()). ListScrollState, made by ListStates.remember (ListStateHelpers.rememberLazyListState), is the one kind.
 */
public abstract class LazyListState extends ItemMap implements NoteStateHolder {
    /** Whether the list is scrolling (isScrollInProgress()), as the panels' scroll bar reads it. */
    public final Scrolling scrolling = new Scrolling();

    /** The last layout, as the panels read it: visibleItemsInfo is the visible items (ItemInfo). */
    public static final class Layout {
        public final List visibleItemsInfo;
        public final ListLayoutState info;

        Layout(ListLayoutState info) {
            this.info = info;
            // The same list object as info.infos, not a copy.
            this.visibleItemsInfo = info.infos;
        }
    }

    public final class Scrolling {
        public boolean isScrollInProgress() {
            return LazyListState.this.isScrollInProgress();
        }
    }

    protected LazyListState(int firstIndex, int firstOffset) {
        super(firstIndex, firstOffset);
    }

    public Layout lastLayout() {
        // Reads layoutInfo() at call time, so each wrapper shows the layout of that moment.
        return new Layout(layoutInfo());
    }
}
