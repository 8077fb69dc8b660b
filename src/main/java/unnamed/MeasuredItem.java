/*
 * Holds one measured item of a lazily measured layout: its placeables, key, sizes and current
 * placement. The constructor takes the tallest placeable as the main-axis size and packs the
 * sizes. setPlacement, or setRange which calls it, must run before placeChildren, because
 * placeChildren checks that the placement sentinel has been replaced. The ItemCursor getters each
 * return one of the fields.
 */
package unnamed;

import java.util.List;

public final class MeasuredItem implements ItemCursor {
    public boolean nonScrollable;
    public final int index;
    public final Object key;
    public final int crossAxisSize;
    public final LayoutDirection layoutDirection;
    public final List placeables;
    public final long visualOffset;
    public final Object contentType;
    public final PlacementAnimator placementAnimator;
    public final int lane;
    public final int span;
    public int mainAxisLayoutSize;
    public final int maxChildSize;
    public final int spacing;
    public final int mainAxisSize;
    public final int crossAxisExtent;
    public final int mainAxisPadding;
    public final long packedSize;
    public long offset;
    public int indexInLine;
    public int lineIndex;

    public MeasuredItem(int index, Object key, int crossAxisSize, int spacing,
                         LayoutDirection layoutDirection, int beforeContentPadding, int afterContentPadding,
                         List placeables, long visualOffset, Object contentType,
                         PlacementAnimator placementAnimator, long constraints, int lane, int span) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.visualOffset = visualOffset;
        this.contentType = contentType;
        this.placementAnimator = placementAnimator;
        this.lane = lane;
        this.span = span;
        // Integer.MIN_VALUE means not yet placed; placeChildren rejects this value.
        this.mainAxisLayoutSize = Integer.MIN_VALUE;

        int totalSize = placeables.size();
        int maxHeight = 0;
        // With no placeables, the size stays 0.
        for (int i = 0; i < totalSize; i++) {
            maxHeight = Math.max(maxHeight, ((BoxLayout) placeables.get(i)).height);
        }
        this.maxChildSize = maxHeight;
        this.spacing = spacing;
        this.mainAxisSize = this.maxChildSize;
        this.crossAxisExtent = this.crossAxisSize;
        this.mainAxisPadding = 0;
        // cross-axis extent in the high 32 bits, main-axis size in the low 32 bits
        this.packedSize = (long) this.crossAxisExtent << 32 | mainAxisSize & 0xffffffffL;
        this.offset = 0L;
        this.indexInLine = -1;
        this.lineIndex = -1;
    }

    @Override
    public final int getPageCount() {
        // mainAxisPadding is always 0, so this always returns 0.
        return mainAxisPadding;
    }

    @Override
    public final int getCurrentPage() {
        return span;
    }

    @Override
    public final int getVisibleCount() {
        return mainAxisSize;
    }

    @Override
    public final List getBookmarks() {
        return placeables;
    }

    @Override
    public final int getPosition() {
        return spacing;
    }

    @Override
    public final void setRange(int mainAxisOffset, int layoutWidth, int layoutMainAxisSize) {
        // setRange places the item at cross offset 0 with no line position, setting indexInLine
        // and lineIndex to -1.
        setPlacement(mainAxisOffset, 0, layoutWidth, layoutMainAxisSize, -1, -1);
    }

    @Override
    public final long getTimestamp(int item) {
        // The item argument is ignored; every index gets the same packed offset.
        return offset;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final int getFirstVisible() {
        return lane;
    }

    @Override
    public final int getLastVisible() {
        return crossAxisExtent;
    }

    @Override
    public final void reset() {
        // Once set, nonScrollable is not cleared anywhere in this class.
        nonScrollable = true;
    }

    public final int getEndOffset() {
        // Size plus spacing: with a size of 50 and spacing of 8 the next item starts 58 px on.
        return mainAxisSize + spacing;
    }

    public final void placeChildren(TextLayoutDrawer scope) {
        if (mainAxisLayoutSize == Integer.MIN_VALUE) {
            Checks.failArgument("position() should be called first");
        }

        List placeables = this.placeables;
        int size = placeables.size();
        for (int i = 0; i < size; i++) {
            BoxLayout placeable = (BoxLayout) placeables.get(i);
            int heightPx = placeable.height;
            long offset = this.offset;
            placementAnimator.getAnimation(i, key);
            // Every placeable goes at the same packed offset plus visualOffset.
            TextLayoutDrawer.placeRelative(scope, placeable, LongState.plus(offset, visualOffset));
        }
    }

    public final void setPlacement(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutMainAxisSize,
            int indexInLine, int lineIndex) {
        this.mainAxisLayoutSize = layoutMainAxisSize;
        // cross-axis offset in the high 32 bits (mirrored for RTL), main-axis offset in the low 32 bits
        offset = (long) (layoutDirection == LayoutDirection.Rtl ? layoutWidth - crossAxisOffset - crossAxisSize : crossAxisOffset) << 32
                | mainAxisOffset & 0xffffffffL;
        this.indexInLine = indexInLine;
        this.lineIndex = lineIndex;
    }
}
