/*
 * Keeps one measure's result in plain final fields, so scroll code can read it without laying out
 * again. empty() gives the value used before any measure. sameAs compares a new result with
 * another one field by field, so a measure that repeats the layout can be told apart from one that
 * changed it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the last measure of a lazy list laid out (Compose's LazyListLayoutInfo): the first visible
 * item and how far it is scrolled under the start edge, the items laid out (ItemLayout, in order)
 * and the same items as ItemInfo (infos: index, key, offset from the content start and size), the
 * number of items, the viewport's main-axis size, and whether the list can still scroll forward
 * or backward, and how far (remainingForward / remainingBackward in px, Integer.MAX_VALUE where
 * the laid-out items do not reach that end). startOffset and endOffset are the viewport's start
 * and end offsets (minus the padding before the content; the main size less it), afterPadding the
 * padding after the content, spacing the gap between items, orientation the scroll axis,
 * packedSize() the viewport size (width high, height low), childConstraints the constraints the
 * items were measured with, density the measure's density.
 */
public final class ListLayoutState {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final List visibleItems;
    public final List infos;
    public final int totalItemsCount;
    public final int viewportSize;
    public final boolean canScrollForward;
    public final boolean canScrollBackward;
    public final int remainingForward;
    public final int remainingBackward;
    public final int startOffset;
    public final int endOffset;
    public final int afterPadding;
    public final int spacing;
    public final Axis orientation;
    /**
     * Kept private and read through packedSize(). sameAs compares it as a whole long, so width and
     * height count together.
     */
    private final long packedSize;
    public final long childConstraints;
    public final DataSource density;

    public ListLayoutState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, List visibleItems, List infos,
            int totalItemsCount, int viewportSize, boolean canScrollForward, boolean canScrollBackward,
            int remainingForward, int remainingBackward, int startOffset, int endOffset, int afterPadding, int spacing,
            Axis orientation, long packedSize, long childConstraints, DataSource density) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.visibleItems = visibleItems;
        this.infos = infos;
        this.totalItemsCount = totalItemsCount;
        this.viewportSize = viewportSize;
        this.canScrollForward = canScrollForward;
        this.canScrollBackward = canScrollBackward;
        this.remainingForward = remainingForward;
        this.remainingBackward = remainingBackward;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.afterPadding = afterPadding;
        this.spacing = spacing;
        this.orientation = orientation;
        this.packedSize = packedSize;
        this.childConstraints = childConstraints;
        this.density = density;
    }

    /** Before the first measure: nothing laid out, nothing to scroll. */
    public static ListLayoutState empty() {
        // All counts and offsets are zero, the axis is Vertical and density is null, so code that
        // reads density before a measure gets null.
        return new ListLayoutState(0, 0, Collections.emptyList(), Collections.emptyList(), 0, 0, false, false, 0, 0,
                0, 0, 0, 0, Axis.Vertical, 0L, 0L, null);
    }

    /**
     * Whether other lays out the same: the same position, counts, sizes, bounds and visible items
     * (index, key, offset, size). A measure that repeats the last layout writes no state.
     */
    public boolean sameAs(ListLayoutState other) {
        // Any differing scalar or item count returns at once. visibleItems and density are not
        // compared, so two results that differ only there count as the same.
        if (other == null || firstVisibleItemIndex != other.firstVisibleItemIndex
                || firstVisibleItemScrollOffset != other.firstVisibleItemScrollOffset
                || totalItemsCount != other.totalItemsCount || viewportSize != other.viewportSize
                || canScrollForward != other.canScrollForward || canScrollBackward != other.canScrollBackward
                || remainingForward != other.remainingForward || remainingBackward != other.remainingBackward
                || startOffset != other.startOffset || endOffset != other.endOffset
                || afterPadding != other.afterPadding || spacing != other.spacing || orientation != other.orientation
                || packedSize != other.packedSize || childConstraints != other.childConstraints
                || infos.size() != other.infos.size()) {
            return false;
        }
        // Items are compared pairwise in order, so the same items in another order make a
        // different layout. Each entry of infos is cast to ItemInfo, so any other type throws
        // ClassCastException.
        for (int i = 0; i < infos.size(); i++) {
            ItemInfo a = (ItemInfo) infos.get(i);
            ItemInfo b = (ItemInfo) other.infos.get(i);
            // Keys are compared with equals, and two null keys count as equal. A null key against
            // a non-null one differs.
            if (a.index != b.index || a.offset != b.offset || a.size != b.size
                    || !(a.key == null ? b.key == null : a.key.equals(b.key))) {
                return false;
            }
        }
        return true;
    }

    /** The viewport size: width in the high 32 bits, height in the low 32 bits. */
    public long packedSize() {
        // Example: a 1080 by 2400 viewport is stored as (1080L << 32) | 2400. Read it back with
        // (int) (v >>> 32) and (int) v.
        return packedSize;
    }
}
