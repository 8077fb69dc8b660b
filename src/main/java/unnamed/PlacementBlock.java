/*
 * Placement callback with two constructors: the node form places the child along x from the node's
 * offset animation, and the variant form places it at (0, 0).
 */
package unnamed;

/**
 * Placement blocks that put one measured child. Made with a node (AnimatedSizeNode) it places a
 * switch thumb along the track at the offset animation's current value, or at the target offset
 * while no animation has started. Made with a variant: 10 places the child at the origin.
 */
public final class PlacementBlock implements ValueCallback3 {
    public final BoxLayout placeable;
    public final AnimatedSizeNode node;
    public final float targetOffset;
    public final int variant;

    public PlacementBlock(BoxLayout placeable, AnimatedSizeNode node, float targetOffset) {
        this.placeable = placeable;
        this.node = node;
        this.targetOffset = targetOffset;
        // The node constructor fixes variant 0, which routes invoke to the animated branch.
        this.variant = 0;
    }

    public PlacementBlock(BoxLayout placeable, int variant) {
        this.placeable = placeable;
        this.node = null;
        this.targetOffset = 0.0F;
        // Any variant other than 0 reaches the default branch, not only 10.
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        TextLayoutDrawer drawer = (TextLayoutDrawer) scope;
        switch (variant) {
            case 0: {
                ProviderConfig offset = node.offsetAnimatable;
                // The target offset is used while offsetAnimatable is null; once it is set, its
                // current value is used instead.
                float x = offset != null ? ((Number) offset.value()).floatValue() : targetOffset;
                // The child always sits at y 0. The cast truncates toward zero, so an offset of
                // 24.6 places the child at x 24.
                TextLayoutDrawer.placeAt(drawer, placeable, (int) x, 0);
                break;
            }
            default:
                TextLayoutDrawer.place(drawer, placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
