/*
 * invoke branches on variant alone. The argument must have the type that variant expects, a
 * SemanticsScope for 12, 13 and 24 and a MeasureNode for 25, or the cast throws
 * ClassCastException.
 */
package unnamed;

/**
 * One-argument blocks of the layout runtime, one body per variant (R8 merged them); inferred
 * from the call sites: 12 and 13 the semantics block of a container (a shelf grid box, a surface)
 * that makes it a traversal group; 24 the semantics block of an icon button (its role, Button);
 * 19 the key of a lazy row: the element itself; 25 the observer callback of a MeasureNode
 * (MeasureNode.observeRequest): a change to what it read marks the node dirty and has its layout
 * node rebuilt.
 */
public final class DelayRequest implements Function1, Callback1, ValueCallback3 {
    /** The role of a node (Compose's Role semantics property). */
    public static final AccessibilityKey ROLE = new AccessibilityKey("Role");

    public final int variant;

    public DelayRequest(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 12:
            case 13:
                ((SemanticsScope) value).set(SemanticsKeys.FLAG, Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                ((SemanticsScope) value).set(ROLE, "Button");
                return Unit.INSTANCE;
            case 19:
                // The only branch that returns its argument instead of Unit.
                return value;
            case 25: {
                MeasureNode node = (MeasureNode) value;
                node.isDirty = true;
                // A node with no layout node yet is only marked dirty.
                if (node.layoutNode != null) {
                    node.layoutNode.refreshAll();
                }
                return Unit.INSTANCE;
            }
            // Any other variant number fails at once, and the message carries that number.
            default:
                throw new IllegalStateException("DelayRequest variant " + this.variant);
        }
    }
}
