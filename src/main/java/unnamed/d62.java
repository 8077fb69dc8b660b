package unnamed;

/**
 * A layout modifier node's intrinsic measurements under their short names (Compose's
 * LayoutModifierNode): Y and h0 give the min and max height for a width, f and u0 the min and max
 * width for a height, asked of the wrapped measurable (g62 passes each straight on).
 */
public interface d62 {
    int Y(IntrinsicScope measureScope, gj2 measurable, int width);

    int f(IntrinsicScope measureScope, gj2 measurable, int height);

    int h0(IntrinsicScope measureScope, gj2 measurable, int width);

    int u0(IntrinsicScope measureScope, gj2 measurable, int height);
}
