/*
 * One class serves three semantics lambdas, chosen by variant. Each call reads node.scrollState
 * again, so the lambdas follow the state's current values rather than a snapshot.
 */
package unnamed;

/**
 * ScrollSemanticsNode's lambdas on its state: variant 0 the scroll offset and variant 1 its maximum
 * (the axis range's providers), variant 2 the scroll-by action (x, y), which scrolls by the
 * component along the node's orientation and reports it was handled.
 */
public final class ScrollCallback implements Action, Function2 {
    public final ScrollSemanticsNode node;
    public final int variant;

    public ScrollCallback(ScrollSemanticsNode node, int variant) {
        this.node = node;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.node.scrollState.getScrollOffset();
            case 1:
                return this.node.scrollState.getMaxScrollOffset();
            default:
                // Called without arguments, variant 2 scrolls by 0 and returns TRUE.
                return invoke(0.0f, 0.0f);
        }
    }

    @Override
    public final Object invoke(Object x, Object y) {
        switch (this.variant) {
            case 2: {
                // The other axis' argument is ignored, and a null Float fails when it is unboxed.
                // Example: a vertical node given (5f, 12f) requests 12f.
                float delta = this.node.orientation == Orientation.Vertical ? ((Float) y) : ((Float) x);
                this.node.scrollState.requestScrollBy(delta);
                return Boolean.TRUE;
            }
            default:
                // Variants 0 and 1 ignore the arguments and answer with their getter.
                return invoke();
        }
    }
}
