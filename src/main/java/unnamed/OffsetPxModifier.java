/*
 * Modifier element that holds an offset callback and produces an OffsetPxNode whose rtlAware flag
 * is always true. update asks the node's layout to remeasure only when the callback instance
 * changed or the node was not yet rtlAware, and then stores the new values. equals compares the
 * callback by identity, matching the check in update.
 */
package unnamed;

final class OffsetPxModifier extends ModifierNodeElement {

    public final ValueCallback3 offset;

    @Override
    public final OffsetPxNode create() {
        OffsetPxNode modifierNode = new OffsetPxNode();
        modifierNode.offset = this.offset;
        modifierNode.rtlAware = true;
        return modifierNode;
    }

    @Override
    public final void update(KeyHostView node) {
        OffsetPxNode offsetNode = (OffsetPxNode) node;
        ValueCallback3 oldOffset = offsetNode.offset;
        boolean changed = offsetNode.rtlAware;
        ValueCallback3 offset2 = this.offset;
        // Because the comparison is by reference, a callback replaced by an equal but distinct
        // instance still triggers a remeasure.
        if (oldOffset != offset2 || !changed) {
            offsetNode.layoutNode.requestRemeasure(false);
        }
        offsetNode.offset = offset2;
        offsetNode.rtlAware = true;
    }

    @Override
    public final int hashCode() {
        // The constant true term stands for the fixed rtlAware flag, so the hash combines both
        // values the node receives.
        return Boolean.hashCode(true) + (this.offset.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        OffsetPxModifier offsetPxModifier;
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffsetPxModifier) {
            offsetPxModifier = (OffsetPxModifier) obj;
        } else {
            offsetPxModifier = null;
        }
        if (offsetPxModifier == null || this.offset != offsetPxModifier.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "OffsetPxModifier(offset=" + this.offset + ", rtlAware=true)";
    }

    public OffsetPxModifier(ValueCallback3 offsetCallback) {
        this.offset = offsetCallback;
    }

}
