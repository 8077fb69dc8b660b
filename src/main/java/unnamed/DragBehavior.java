/*
 * Measures the child once and sizes itself within the constraints. It then publishes the viewport
 * and the scroll range to the state and places the child shifted by the clamped scroll.
 */
package unnamed;

/**
 * The scrolling layout of a scroll container (ScrollingLayoutElement): the content is measured
 * without a bound along the scroll axis, the container takes the constraints' size, the state
 * learns its viewport size (offset) and how far it can scroll (limit), and the content is placed
 * moved back by the scroll value (currentIndex, clamped to the limit).
 */
public final class DragBehavior implements Modifier.LayoutElement {
    public final ProgressState state;
    public final boolean vertical;

    public DragBehavior(ProgressState state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    @Override
    public long layout(Density density, long constraints, Modifier.Inner inner) {
        // The child keeps the container's cross-axis bounds but gets 0 to infinity along the
        // scroll axis, so it can be longer than the container.
        long childConstraints = vertical
                ? LayoutNodes.constraints(LayoutNodes.minWidth(constraints), LayoutNodes.maxWidth(constraints), 0, LayoutNodes.INFINITY)
                : LayoutNodes.constraints(0, LayoutNodes.INFINITY, LayoutNodes.minHeight(constraints), LayoutNodes.maxHeight(constraints));
        long childSize = inner.measure(childConstraints);
        int childWidth = LayoutNodes.width(childSize);
        int childHeight = LayoutNodes.height(childSize);
        int width = LayoutNodes.constrainWidth(constraints, childWidth);
        int height = LayoutNodes.constrainHeight(constraints, childHeight);
        // The range is the overflow along the axis and is never negative. Example: content of 1000
        // px in a 400 px container gives 600; content of 300 px gives 0.
        int limit = Math.max(0, vertical ? childHeight - height : childWidth - width);
        // Written on every layout pass, so the state follows changes in the content and container
        // sizes.
        state.limit.setInt(limit);
        state.offset.setInt(vertical ? height : width);
        // Clamped only for placing; currentIndex itself is not changed, so a stored 700 with limit
        // 600 places at -600.
        int value = Math.max(0, Math.min(state.currentIndex.getInt(), limit));
        // Moving by the negative value brings the scrolled-to part into the viewport.
        inner.place(vertical ? 0 : -value, vertical ? -value : 0);
        return LayoutNodes.packSize(width, height);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only for the same state object and the same axis, which matches the identity hash
        // below.
        return other instanceof DragBehavior && ((DragBehavior) other).state == state
                && ((DragBehavior) other).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + (vertical ? 1 : 0);
    }
}
