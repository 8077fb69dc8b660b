/*
 * Declares a layout modifier node's four intrinsic queries; each takes the measure scope, the
 * wrapped measurable and the fixed cross-axis size.
 */
package unnamed;

/**
 * A layout modifier node's intrinsic measurements under their short names (Compose's
 * LayoutModifierNode): Y and h0 give the min and max height for a width, f and u0 the min and max
 * width for a height, asked of the wrapped measurable (PassThroughLayoutModifierNode passes each straight on).
 */
public interface LayoutModifierIntrinsics {
    /**
     * The width or height parameter is the fixed size on the other axis, and the int returned is
     * the measured extent.
     */
    int Y(IntrinsicScope measureScope, IntrinsicMeasurable measurable, int width);

    int f(IntrinsicScope measureScope, IntrinsicMeasurable measurable, int height);

    int h0(IntrinsicScope measureScope, IntrinsicMeasurable measurable, int width);

    int u0(IntrinsicScope measureScope, IntrinsicMeasurable measurable, int height);
}
