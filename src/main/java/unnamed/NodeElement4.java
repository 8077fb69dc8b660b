/*
 * getState builds a new ScrollSemanticsNode from the four fields, and setState copies them onto an
 * existing node. Semantics are invalidated only when orientation or the scrollable flag actually
 * changes. equals and hashCode cover the same four fields, so an element with unchanged inputs
 * compares equal to the previous one.
 */
package unnamed;

/**
 * ScrollSemanticsNode element is used to create and update ScrollSemanticsNode
 */
final class NodeElement4 extends StateHolder4 {
    public final Action key;
    public final StateHolder4Data state;
    public final Orientation placement;
    public final boolean enabled;

    public NodeElement4(Action key, StateHolder4Data state, Orientation placement, boolean enabled) {
        this.key = key;
        this.state = state;
        this.placement = placement;
        this.enabled = enabled;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement4)) return false;

        NodeElement4 otherElement = (NodeElement4) other;
        // key is compared by identity and state through LanguageChecks.areEqual.
        return this.key == otherElement.key &&
                LanguageChecks.areEqual(this.state, otherElement.state) &&
                this.placement == otherElement.placement &&
                this.enabled == otherElement.enabled;
    }

    @Override public ScrollSemanticsNode getState() {
        return new ScrollSemanticsNode(key, state, placement, enabled);
    }

    @Override public void setState(AbstractModifierNode eu2Var) {
        ScrollSemanticsNode node = (ScrollSemanticsNode) eu2Var;
        // The callback and the state are replaced on every update without any comparison or
        // invalidation.
        node.scrollCallback = key;
        node.scrollState = state;

        // Orientation is compared with !=, so only a different reference triggers the write and
        // the semantics refresh.
        if (node.orientation != placement) {
            node.orientation = placement;
            SemanticsInvalidator.invalidateSemantics(node);
        }

        if (node.isScrollable != enabled) {
            node.isScrollable = enabled;
            // initState runs before invalidateSemantics, so the refresh sees the new scrollable state.
            node.initState();
            SemanticsInvalidator.invalidateSemantics(node);
        }
    }

    @Override public int hashCode() {
        // The four fields are folded with factor 31 and Boolean.hashCode(false) is added as a
        // constant. key and state must be non-null, or hashCode throws.
        int result = key.hashCode() * 31;
        result = (state.hashCode() + result) * 31;
        result = HashCodeHelpers.combineHashBoolean((placement.hashCode() + result) * 31, 31, enabled);
        return Boolean.hashCode(false) + result;
    }
}
