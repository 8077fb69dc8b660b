/*
 * Turns one intrinsic size query into a measure call. A layout modifier that can only measure is
 * handed this wrapper, and whatever it measures comes back as a placeable sized by the wrapped
 * child's intrinsic answer. The min/max and width/height choice is fixed at construction. The four
 * intrinsic methods forward unchanged, so nested queries still reach the real child.
 */
package unnamed;

/**
 * The measurable a layout modifier node sees during an intrinsic query (IntrinsicMeasurePolicy):
 * measuring it asks the wrapped measurable for the requested intrinsic (min or max, width or
 * height) and gives a placeable of that size; the other axis takes the constraints' maximum when
 * bounded (else 32767). kind is the compiled code's tag.
 */
public final class IntrinsicMeasurableWrapper implements MeasurableNode {
    public final MeasurableNode measurable;
    public final IntrinsicMinMax minMax;
    public final IntrinsicDimension dimension;

    public IntrinsicMeasurableWrapper(MeasurableNode measurable, IntrinsicMinMax minMax, IntrinsicDimension dimension,
            int kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    @Override
    public LayoutNodeRef measure(long constraints) {
        boolean max = minMax == IntrinsicMinMax.Max;
        if (dimension == IntrinsicDimension.Width) {
            // The cross axis is the constraints' maximum. For example, Width with Max and a max
            // height of 200 yields a placeable of maxIntrinsicWidth(200) by 200. An unbounded
            // height is still passed to the query as it is; only the placeable's height is
            // replaced by 32767.
            int height = LayoutNodes.maxHeight(constraints);
            int width = max ? measurable.maxIntrinsicWidth(height) : measurable.minIntrinsicWidth(height);
            return new IntrinsicItemWrapper.IntrinsicPlaceable(width, height == LayoutNodes.INFINITY ? 32767 : height);
        }
        int width = LayoutNodes.maxWidth(constraints);
        int height = max ? measurable.maxIntrinsicHeight(width) : measurable.minIntrinsicHeight(width);
        return new IntrinsicItemWrapper.IntrinsicPlaceable(width == LayoutNodes.INFINITY ? 32767 : width, height);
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
}
