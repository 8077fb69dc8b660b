/*
 * Lets a measure policy that only knows how to measure also answer intrinsic queries. The policy
 * measures these wrappers, and each one turns measure into an intrinsic call on the real child.
 * The resulting placeable carries only a size, so the policy can read dimensions but nothing is
 * laid out.
 */
package unnamed;

/**
 * A child wrapped for an intrinsic size query: measuring it does not measure the child but asks it
 * for the requested intrinsic (min or max, width or height) along the queried axis and gives a
 * placeable of that size; the other axis takes the constraints' maximum when bounded (else 32767).
 * Intrinsic queries and parent data pass through to the child. kind is the compiled code's tag.
 */
public final class IntrinsicItemWrapper implements MeasurableItem {
    public final IntrinsicItem measurable;
    public final MinMax minMax;
    public final Dimension dimension;

    public IntrinsicItemWrapper(IntrinsicItem measurable, MinMax minMax, Dimension dimension, int kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    @Override
    public BoxLayout measure(long constraints) {
        boolean max = minMax == MinMax.Max;
        if (dimension == Dimension.Width) {
            // For example, a maximum height of 200 with Max gives maxIntrinsicWidth(200) by 200;
            // an unbounded height is still passed on as INFINITY but reported as 32767.
            int height = LayoutNodes.maxHeight(constraints);
            int width = max ? measurable.maxIntrinsicWidth(height) : measurable.minIntrinsicWidth(height);
            return new IntrinsicPlaceable(width, height == LayoutNodes.INFINITY ? 32767 : height);
        }
        // Mirror of the width branch, with the axes swapped.
        int width = LayoutNodes.maxWidth(constraints);
        int height = max ? measurable.maxIntrinsicHeight(width) : measurable.minIntrinsicHeight(width);
        return new IntrinsicPlaceable(width == LayoutNodes.INFINITY ? 32767 : width, height);
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    /** The placeable of an intrinsic query: a size only; it tracks no alignment lines and places nothing. */
    static final class IntrinsicPlaceable extends LayoutNodeRef {
        IntrinsicPlaceable(int width, int height) {
            setSize(LayoutNodes.packSize(width, height));
        }

        @Override
        public int measure(Measurable2 line) {
            // Integer.MIN_VALUE is the answer to every alignment line query, so no line is ever
            // reported.
            return Integer.MIN_VALUE;
        }

        @Override
        public void place(long position, float zIndex, ValueCallback3 layer) {
            // Only records the position; nothing is drawn or laid out.
            this.position = position;
        }
    }
}
