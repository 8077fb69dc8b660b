/*
 * Serves two callbacks from one class, chosen by variant. Any value other than 2 takes the focus
 * branch, whose target must be a FocusTrackingNode, and that branch ignores the value it is given.
 * Both paths return UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Node callbacks, one switch over variant:
 * 2 (target a LayoutTracker): a placement callback; stores the placed coordinates.
 * 5 (target a FocusTrackingNode): the pointer handler of the node; a press while the node holds
 *   no focus dismisses it (inferred from the node's focus tracking and its onDismiss).
 */
public final class NodeCallback implements ValueCallback3 {
    public final int variant;
    public final Object target;

    public NodeCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Same as the other constructor with the parameters swapped, so either argument order builds
     * the same callback.
     */
    public NodeCallback(Object target, int variant) {
        this(variant, target);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 2:
                ((LayoutTracker) this.target).update((LayoutCoords) value);
                return UnitValue.INSTANCE;
            default: {
                FocusTrackingNode node = (FocusTrackingNode) this.target;
                if (!node.focused && node.onDismiss != null) {
                    node.onDismiss.invoke();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
