/*
 * Both lambdas read node.scrollState at call time, so they act on the node's current state.
 */
package unnamed;

/**
 * ScrollSemanticsNode's one-argument lambdas: variant 0 maps an item key to its index in the list
 * (the node's viewport listener), variant 1 scrolls to the item at an index (scroll-to-end's action)
 * and reports it was handled.
 */
public final class ScrollHandler implements Function1 {
    public final ScrollSemanticsNode node;
    public final int variant;

    public ScrollHandler(ScrollSemanticsNode node, int variant) {
        this.node = node;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                return this.node.scrollState.indexForKey(arg);
            default:
                // Every variant but 0 lands here. An argument that is not an Integer throws
                // ClassCastException, and a null one fails when it is unboxed.
                this.node.scrollState.requestScrollToItem((Integer) arg);
                return Boolean.TRUE;
        }
    }
}
