/*
 * Adapts an intrinsic measure policy to the element form. layout measures the node against the
 * inner layers, places at once and returns the packed size. InnerMeasurable turns the inner layers
 * into a measurable whose intrinsics come from real inner measures.
 */
package unnamed;

/**
 * A layout modifier node (an IntrinsicMeasurePolicy, as ModifierWrapper is) run as one of the
 * runtime's LayoutElements: ComposeUiNode uses a node that is a LayoutElement in its element's
 * place, so the node's measure wraps what comes after it. The node measures in the layout node's
 * scope; what it wraps is a placeable whose measure and place go to the inner layers, and its
 * placement block runs as soon as it has measured (placing only records the inner offset).
 */
public interface NodeLayoutElement extends IntrinsicMeasurePolicy, Modifier.LayoutElement {
    @Override
    default long layout(Density density, long constraints, Modifier.Inner inner) {
        // The density is cast to MeasureContext, so the caller must pass one; any other density
        // fails with a ClassCastException.
        MeasureOutcome result = measure((MeasureContext) density, new InnerMeasurable(inner), constraints);
        // Placing straight after measuring puts the inner layers in place during layout itself, so
        // it must come after measure, when the placeables exist.
        result.placeChildren();
        return LayoutNodes.packSize(result.width(), result.height());
    }

    /** What the node wraps: the inner layers of the layout node. */
    final class InnerMeasurable implements MeasurableNode {
        final Modifier.Inner inner;

        InnerMeasurable(Modifier.Inner inner) {
            this.inner = inner;
        }

        @Override
        public LayoutNodeRef measure(long constraints) {
            // Measures the inner layers once per call; the returned placeable only records the
            // result.
            long size = inner.measure(constraints);
            LayoutNodeRef placeable = new LayoutNodeRef() {
                @Override
                public int measure(Measurable2 line) {
                    // Every line query gets Integer.MIN_VALUE.
                    return Integer.MIN_VALUE;
                }

                @Override
                public void place(long position, float zIndex, ValueCallback3 layer) {
                    // Unpacks x from the high 32 bits and y from the low 32 through the int cast:
                    // position (3L << 32) | 5 places the inner layers at x 3, y 5.
                    inner.place((int) (position >> 32), (int) position);
                }
            };
            // Constraints and the packed size are recorded first, then width and height are
            // unpacked from that size.
            placeable.constraints = constraints;
            placeable.size = size;
            placeable.width = LayoutNodes.width(size);
            placeable.height = LayoutNodes.height(size);
            return placeable;
        }

        @Override
        public Object getParentData() {
            // The wrapped layers report no parent data.
            return null;
        }

        // Intrinsics as ComposeUiNode gives them: measured with the other axis given.
        @Override
        public int minIntrinsicWidth(int height) {
            // Min equals max here, and both run a real inner measure, so each intrinsics query
            // costs a full measure of the inner layers.
            return maxIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            // Only the width of the measured result is kept; the height argument limits the other
            // axis.
            return LayoutNodes.width(inner.measure(LayoutNodes.constraints(0, LayoutNodes.INFINITY, 0, height)));
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return maxIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return LayoutNodes.height(inner.measure(LayoutNodes.constraints(0, width, 0, LayoutNodes.INFINITY)));
        }
    }
}
