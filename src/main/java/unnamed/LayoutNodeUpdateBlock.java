/*
 * Runs a node update step chosen by the variant number. The only variant handled, 22, checks that
 * the node is a ComposeUiNode and changes nothing. It returns Unit so the next setter can run; any
 * other variant throws at once.
 */
package unnamed;

/**
 * R8-merged layout-node update block (node, value), chosen by variant: 22 asserts that the node
 * being updated is a live layout node (ComposeUiNode) before the other setters run.
 */
public final class LayoutNodeUpdateBlock implements AnyFunction2 {
    private final int variant;

    public LayoutNodeUpdateBlock(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object node, Object value) {
        switch (variant) {
            case 22:
                // The value argument is not read here. Only the node's type is checked, and a
                // failure names the node in the message.
                if (!(node instanceof ComposeUiNode)) {
                    throw new IllegalStateException("Apply is called on a node that is not a layout node: " + node);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LayoutNodeUpdateBlock variant " + variant);
        }
    }
}
