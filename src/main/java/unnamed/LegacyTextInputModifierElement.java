/*
 * Modifier element that creates a LegacyTextInputModifierNode from a service adapter, an
 * interaction state and a navigator, and copies new values into an existing node on update. The
 * adapter is compared with areEqual, while the state and navigator must be the same instances.
 */
package unnamed;

final class LegacyTextInputModifierElement extends StateHolder4 {
    public final InteractionSource legacyState;
    public final ServiceAdapter serviceAdapter;
    public final Navigator selectionManager;

    public LegacyTextInputModifierElement(ServiceAdapter serviceAdapter, InteractionSource interactionSource, Navigator navigator) {
        this.serviceAdapter = serviceAdapter;
        this.legacyState = interactionSource;
        this.selectionManager = navigator;
    }

    /**
     * Each call builds a new node; the three fields pass into it unchanged.
     */
    @Override
    public final KeyHostView getState() {
        InteractionSource interactionSource = this.legacyState;
        Navigator navigator = this.selectionManager;
        ServiceAdapter serviceAdapter = this.serviceAdapter;
        return new LegacyTextInputModifierNode(serviceAdapter, interactionSource, navigator);
    }

    @Override
    public final void setState(AbstractModifierNode keyHostView) {
        LegacyTextInputModifierNode legacyTextInputModifierNode = (LegacyTextInputModifierNode) keyHostView;
        if (legacyTextInputModifierNode.isAttached) {
            legacyTextInputModifierNode.serviceAdapter.clear();
            legacyTextInputModifierNode.serviceAdapter.removeNode(legacyTextInputModifierNode);
        }
        ServiceAdapter adapter = this.serviceAdapter;
        legacyTextInputModifierNode.serviceAdapter = adapter;
        if (legacyTextInputModifierNode.isAttached) {
            // If the new adapter already holds a node, only a warning is logged, and that node is
            // overwritten.
            if (adapter.node != null) {
                Logger2.warn("Expected textInputModifierNode to be null");
            }
            adapter.node = legacyTextInputModifierNode;
        }
        legacyTextInputModifierNode.legacyState = this.legacyState;
        legacyTextInputModifierNode.selectionManager = this.selectionManager;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyTextInputModifierElement)) {
            return false;
        }
        LegacyTextInputModifierElement legacyTextInputModifierElement = (LegacyTextInputModifierElement) obj;
        return EqualityUtils.areEqual(this.serviceAdapter, legacyTextInputModifierElement.serviceAdapter) && this.legacyState == legacyTextInputModifierElement.legacyState && this.selectionManager == legacyTextInputModifierElement.selectionManager;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (adapter * 31 + state) * 31 + navigator, so equal elements give
        // equal hashes.
        return this.selectionManager.hashCode() + ((this.legacyState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyState + ", textFieldSelectionManager=" + this.selectionManager + ")";
    }
}
