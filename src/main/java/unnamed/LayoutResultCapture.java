/*
 * Copies a node's current layout into a shared holder when invoked. The read happens inside
 * invoke, so an observer wrapping the call records it and later hears of changes. Variant 0
 * expects a SelectableStaticTextNode; any other variant only returns Unit.
 */
package unnamed;

/**
 * Reads a node's current layout into a holder, run under read observation so the node hears of
 * changes. variant 0: the selectable static text's layout (its delegate's layoutResult); other
 * variants leave the holder as it is.
 */
public final class LayoutResultCapture implements Function0 {
    public final ErrorHolder holder;
    public final int variant;
    public final Object node;

    public LayoutResultCapture(ErrorHolder holder, int variant, Object node) {
        this.holder = holder;
        this.variant = variant;
        this.node = node;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                // Casts the node without checking, so variant 0 with a node of another type throws
                // ClassCastException.
                this.holder.value = ((SelectableStaticTextNode) this.node).delegate.layoutResult;
                return UnitValue.INSTANCE;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
