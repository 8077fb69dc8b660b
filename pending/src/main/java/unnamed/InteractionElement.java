/*
 * Holds an interaction source, an indication, enabled and focusable flags and an optional fling
 * behavior, and turns them into an InteractionNode. createNode builds a fresh node from these
 * values, and updateNode pushes the same values, in the same argument order, into an existing
 * node. equals and hashCode let two elements built from the same values compare equal and hash
 * alike.
 */
package unnamed;

final class InteractionElement extends ModifierElementBase {
    public final DragHandler interactionSource;
    public final Indication indication;
    public final boolean enabled;
    public final boolean focusable;
    public final EventChannelHolder flingBehavior;

    public InteractionElement(DragHandler interactionSource, Indication indication, boolean enabled, boolean focusable, EventChannelHolder flingBehavior) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.focusable = focusable;
        this.flingBehavior = flingBehavior;
    }

    /**
     * Equality compares interactionSource and flingBehavior by value and indication by reference.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; null or any other type fails the instanceof check
        // and returns false.
        if (this != obj) {
            if (obj instanceof InteractionElement) {
                InteractionElement interactionElement = (InteractionElement) obj;
                DragHandler otherSource = interactionElement.interactionSource;
                if (LanguageChecks.areEqual(this.interactionSource, otherSource) && indication == interactionElement.indication && enabled == interactionElement.enabled
                        && focusable == interactionElement.focusable && LanguageChecks.areEqual(flingBehavior, interactionElement.flingBehavior)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final AbstractModifierNode createNode() {
        // The three leading nulls are passed both here and in the update, so created and updated
        // nodes stay consistent.
        return new InteractionNode(null, null, null, flingBehavior, indication, interactionSource, enabled, focusable);
    }

    @Override
    public final void updateNode(AbstractModifierNode node) {
        ((InteractionNode) node).updateFields(null, null, null, flingBehavior, indication, interactionSource, enabled, focusable);
    }

    @Override
    public final int hashCode() {
        // interactionSource and indication are dereferenced directly, so both must be non-null
        // here, unlike flingBehavior.
        int sourceHash = interactionSource.hashCode() * 31;
        // The hash covers the same fields as equals, and a null flingBehavior contributes 0.
        int hashCode = HashCodeHelpers.combineHashBoolean(HashCodeHelpers.combineHashBoolean((indication.hashCode() + sourceHash) * 961, 31, enabled), 961, focusable);
        EventChannelHolder eventChannelHolder = this.flingBehavior;
        return (hashCode + (eventChannelHolder != null ? eventChannelHolder.hashCode() : 0)) * 31;
    }
}
