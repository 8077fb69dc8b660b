/*
 * Layout modifier that measures its child, then offsets it horizontally inside the width it
 * reports, always aligning left to right with no vertical offset.
 */
package unnamed;

/**
 * A column child's own horizontal alignment (ColumnScope.align): the child is measured with no
 * minimum width and placed by alignment inside the width the column offers (all of it when that is
 * bounded, else the child's own width). The reader's layouts run left to right.
 */
public final class HorizontalAlignModifier implements Modifier.LayoutElement {
    public final HorizontalAlignment alignment;

    public HorizontalAlignModifier(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public long layout(Density density, long constraints, Modifier.Inner inner) {
        int maxWidth = LayoutNodes.maxWidth(constraints);
        // The minimum width drops to 0 so the child may be narrower than the slot and be aligned
        // within it; the height constraints pass through unchanged.
        long childConstraints = LayoutNodes.constraints(0, maxWidth, LayoutNodes.minHeight(constraints), LayoutNodes.maxHeight(constraints));
        long size = inner.measure(childConstraints);
        int childWidth = LayoutNodes.width(size);
        int height = LayoutNodes.height(size);
        // With unbounded width the modifier takes the child's width, but no less than the incoming
        // minimum: a 120 px child under a 200 px minimum gives 200.
        int width = maxWidth == LayoutNodes.INFINITY ? Math.max(childWidth, LayoutNodes.minWidth(constraints)) : maxWidth;
        // The alignment receives the child width and the slot width and returns the x offset; y
        // stays 0.
        inner.place(alignment.align(childWidth, width, LayoutDirection.Ltr), 0);
        return LayoutNodes.packSize(width, height);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignModifier && ((HorizontalAlignModifier) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
