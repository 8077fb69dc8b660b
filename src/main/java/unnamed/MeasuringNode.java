/*
 * Callback contract for a modifier node: measure gets the scope, the wrapped measurable and packed
 * constraints, and each intrinsic query gets the other axis's fixed size.
 */
package unnamed;

/**
 * A modifier node that measures what it wraps (Compose's LayoutModifierNode): measure and the
 * four intrinsics; updateSelectionOnMeasure runs after each measure so a selectable text can
 * capture its new layout.
 */
public interface MeasuringNode {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width);

    /**
     * Takes no arguments, so it works from whatever the node stored during measure.
     */
    void updateSelectionOnMeasure();
}
