/*
 * A callable block whose only behaviour, for every variant, is to read the node's shape colour and
 * then invalidate the node's draw.
 */
package unnamed;

/**
 * The observed block of a ShapedContainer (variant 0): reads the container's colour, so the read
 * is observed, and asks for the container to be drawn again with it.
 */
public final class RippleUpdate implements kotlin.jvm.functions.Function0<Object> {
    public final ShapedContainer node;
    public final int variant;
    public long lastColor;

    public RippleUpdate(ShapedContainer node, int variant) {
        this.node = node;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            default:
                // A container with no shape records Color3.UNSPECIFIED instead of failing.
                lastColor = node.shape == null ? Color3.UNSPECIFIED : node.shape.getColor();
                DrawInvalidator.invalidateDraw(node);
                return Unit.INSTANCE;
        }
    }
}
