/*
 * Holds a snapshot of one list measure and derives scrolled copies from it. copyWithScroll first
 * checks that the edge items still straddle the viewport edges after the move, then shifts every
 * offset by delta and works out the scroll flags again, so a caller can try it first and measure
 * again only when it answers null.
 */
package unnamed;

/**
 * What one measure of a lazy list laid out (Compose's LazyListMeasureResult, as its scroll code
 * reads it): the first visible item's index and how far it is scrolled under the start edge, the
 * visible items' start offsets and sizes along the list axis (relative to the viewport), the
 * viewport's start and end, and whether the list can scroll further either way.
 * copyWithScroll moves the layout by a whole-pixel delta without measuring again when that keeps
 * the same items in view; otherwise it answers null and the list must be measured.
 */
public final class ListLayout {
    public final int firstVisibleIndex;
    public final int firstVisibleOffset;
    public final int[] offsets;
    public final int[] sizes;
    public final int viewportStart;
    public final int viewportEnd;
    public final boolean canScrollForward;
    public final boolean canScrollBackward;

    public ListLayout(int firstVisibleIndex, int firstVisibleOffset, int[] offsets, int[] sizes, int viewportStart,
            int viewportEnd, boolean canScrollForward, boolean canScrollBackward) {
        this.firstVisibleIndex = firstVisibleIndex;
        this.firstVisibleOffset = firstVisibleOffset;
        this.offsets = offsets;
        this.sizes = sizes;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.canScrollForward = canScrollForward;
        this.canScrollBackward = canScrollBackward;
    }

    /**
     * This layout moved by delta px (negative moves the items toward the start), or null when the
     * first or last visible item would leave or uncover an edge of the viewport.
     * updateAnimations is kept for the callers' form; this layout runs no item animations.
     */
    public ListLayout copyWithScroll(int delta, boolean updateAnimations) {
        int count = offsets.length;
        // With no visible items there is nothing to shift, so the list has to be measured again.
        if (count == 0) {
            return null;
        }
        int firstEnd = offsets[0] + sizes[0];
        int lastStart = offsets[count - 1];
        int lastEnd = lastStart + sizes[count - 1];
        // Example: viewport 0..1000, first item 0..120, last item 900..1100. A delta of -50 gives
        // firstEnd 70 > 0 and lastEnd 1050 > 1000, so the same items stay and a copy is made. A
        // delta of -150 drops firstEnd to -30, pushing the first item out, so the answer is null.
        boolean keepsItems = delta < 0
                ? firstEnd + delta > viewportStart && lastEnd + delta > viewportEnd
                : offsets[0] + delta < viewportStart && lastStart + delta < viewportEnd;
        if (!keepsItems) {
            return null;
        }
        // The offsets go into a new array and sizes is cloned, so this layout keeps its own values
        // after the copy.
        int[] moved = new int[count];
        for (int i = 0; i < count; i++) {
            moved[i] = offsets[i] + delta;
        }
        // The first item's hidden part grows as items move toward the start: a delta of -50 turns
        // an offset of 20 into 70.
        int newFirstOffset = firstVisibleOffset - delta;
        // Forward scrolling stays possible while the last item still ends past the viewport end,
        // or when it was possible and the move went toward the end. Backward scrolling is possible
        // past the first item or while some of it is hidden.
        return new ListLayout(firstVisibleIndex, newFirstOffset, moved, sizes.clone(), viewportStart, viewportEnd,
                lastEnd + delta > viewportEnd || canScrollForward && delta >= 0,
                firstVisibleIndex > 0 || newFirstOffset > 0);
    }
}
