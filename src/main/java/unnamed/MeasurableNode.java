/*
 * Interface only: measure returns the wrapped content's placeable, and each intrinsic query takes
 * the fixed size of the other axis.
 */
package unnamed;

/**
 * The measurable a layout modifier node wraps (the next coordinator in the chain): measuring it
 * under packed constraints gives its placeable, and it answers intrinsic size queries.
 */
public interface MeasurableNode {
    LayoutNodeRef measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
