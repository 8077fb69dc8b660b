/*
 * Measures content at a fixed size with the configured width-to-height ratio. measure asks
 * findSize for a candidate size, measures the child with it, and places the result at the origin
 * of a layout of the child's own size. findSize tries the bounded max width, then the bounded max
 * height, then the min width, then the min height, and fitting rejects any candidate that is zero,
 * negative or outside the bounds. When every candidate fails, the child is measured with the
 * incoming constraints unchanged.
 */
package unnamed;

/**
 * The node of Modifier.aspectRatio (Compose's AspectRatioNode): the content is measured at a
 * fixed size of width / height == aspectRatio, the first size that fits the incoming constraints
 * when tried in the order max width, max height, min width, min height; when none fits, the
 * content is measured with the constraints as they are.
 */
public final class AspectRatioState extends ModifierNodeBase implements IntrinsicMeasurePolicy {
    public float aspectRatio;

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableNode measurable, long constraints) {
        long fixed = findSize(constraints);
        BoxLayout placeable = measurable.measure(fixed != 0L ? fixed : constraints);
        return context.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, scope -> {
            TextLayoutDrawer.place((TextLayoutDrawer) scope, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** Fixed constraints of the chosen size, or 0 when no size of the ratio fits. */
    private long findSize(long constraints) {
        int maxWidth = LayoutNodes.maxWidth(constraints);
        // An unbounded max width cannot give a finite size, so that candidate is skipped.
        if (maxWidth != Integer.MAX_VALUE) {
            // The height comes from the width and is rounded: a max width of 300 at ratio 1.5
            // gives height 200.
            long size = fitting(constraints, maxWidth, Math.round(maxWidth / aspectRatio));
            if (size != 0L) {
                return size;
            }
        }
        int maxHeight = LayoutNodes.maxHeight(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            long size = fitting(constraints, Math.round(maxHeight * aspectRatio), maxHeight);
            if (size != 0L) {
                return size;
            }
        }
        int minWidth = LayoutNodes.minWidth(constraints);
        // Minimums need no unbounded check; a min width of 0 gives width 0, which fitting rejects,
        // so the min height is tried next.
        long size = fitting(constraints, minWidth, Math.round(minWidth / aspectRatio));
        if (size != 0L) {
            return size;
        }
        int minHeight = LayoutNodes.minHeight(constraints);
        return fitting(constraints, Math.round(minHeight * aspectRatio), minHeight);
    }

    private static long fitting(long constraints, int width, int height) {
        // Sizes of zero or below are rejected, so 0L never stands for a real size. Example at
        // ratio 2 with max width 100 and max height 40: 100x50 fails as taller than 40, then
        // round(40 * 2) = 80 gives 80x40, which fits.
        if (width <= 0 || height <= 0
                || width < LayoutNodes.minWidth(constraints) || width > LayoutNodes.maxWidth(constraints)
                || height < LayoutNodes.minHeight(constraints) || height > LayoutNodes.maxHeight(constraints)) {
            return 0L;
        }
        // Each dimension is passed twice, giving constraints that admit only this one size.
        return ConstraintsFactory.fixed(width, width, height, height);
    }
}
