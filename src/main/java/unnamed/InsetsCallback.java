/*
 * Joins an insets-consuming node to the value it provides and the value it observes, choosing the
 * role by variant. Variant 0 always answers with the node's consumedInsets. Any other variant
 * stores incoming ancestor insets and has the node recompute.
 */
package unnamed;

/**
 * The two callbacks of an insets-consuming node (LayoutModifier) under its provided key:
 * variant 0 provides the node's consumed insets to its descendants (invoke() returns them);
 * variant 1 observes the insets its ancestors provide: each new value becomes the node's
 * ancestorInsets and the consumed insets are computed again.
 */
public final class InsetsCallback implements Action, Callback {
    public final LayoutModifier node;
    public final int variant;

    public InsetsCallback(LayoutModifier node, int variant) {
        this.node = node;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // With no argument, variant 0 gives consumedInsets and every other variant gives
        // ancestorInsets.
        switch (variant) {
            case 0:
                return node.consumedInsets;
            default:
                return node.ancestorInsets;
        }
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 0:
                // Variant 0 ignores the passed value.
                return node.consumedInsets;
            default:
                // The comparison is by identity, so passing the same object again does no work.
                // Null or a value that is not an InsetsValue leaves ancestorInsets unchanged.
                if (value instanceof InsetsValue && value != node.ancestorInsets) {
                    node.ancestorInsets = (InsetsValue) value;
                    // Runs only after ancestorInsets is replaced, so the recomputation sees the
                    // new ancestor value.
                    node.updateConsumedInsets();
                }
                return Unit.INSTANCE;
        }
    }
}
