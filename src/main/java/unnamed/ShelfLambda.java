/*
 * invoke branches on variant. For 11, target is a MutableState, and its value is read at every
 * call. Any other variant returns target itself. The second constructor takes the state first and
 * serves the anchor case.
 */
package unnamed;

/**
 * Two value providers that R8 merged into one class (inferred from the call sites), chosen by
 * variant:
 * - 2 (NodeStateElement): the callback that an attached node's state holder gets when the node
 *   is wired back to it; invoking it gives the node the holder now belongs to.
 * - 11 (ComposableLambda4, the anchored popup box): the anchor provider handed to the popup's
 *   content; the box's position callback stores the anchor's layout coordinates in the state, and
 *   invoking this reads them (null before the box was placed).
 */
public final class ShelfLambda implements Action {
    public final int variant;
    public final Object target;

    public ShelfLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public ShelfLambda(MutableState state, int variant) {
        this.variant = variant;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 11:
                // Reading at call time means a position stored after this object was built is
                // still seen.
                return ((MutableState) this.target).getValue();
            default:
                return this.target;
        }
    }
}
