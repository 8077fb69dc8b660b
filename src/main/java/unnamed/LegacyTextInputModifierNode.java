/*
 * onAttach and onDetach bracket the node's time in the tree. Attaching points the adapter's node
 * at this one; detaching clears the adapter and removes this node from it.
 */
package unnamed;

/**
 * The node of a text field's LegacyTextInputModifierElement (Compose's
 * LegacyAdaptingPlatformTextInputModifierNode): while attached it is its ServiceAdapter's node, so
 * the adapter edits this field's state (legacyState) when the host view takes input for it;
 * leaving the tree ends that input and unregisters it.
 */
final class LegacyTextInputModifierNode extends KeyHostView {
    public ServiceAdapter serviceAdapter;
    public InteractionSource legacyState;
    public Navigator selectionManager;

    LegacyTextInputModifierNode(ServiceAdapter serviceAdapter, InteractionSource legacyState, Navigator selectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyState = legacyState;
        this.selectionManager = selectionManager;
    }

    @Override
    public void onAttach() {
        // Another node still registered means two fields claim one adapter. The warning is only
        // logged, and this node takes over anyway.
        if (serviceAdapter.node != null) {
            Logger2.warn("Expected textInputModifierNode to be null");
        }
        serviceAdapter.node = this;
    }

    @Override
    public void onDetach() {
        // clear runs before removeNode, while the adapter still points at this node.
        serviceAdapter.clear();
        serviceAdapter.removeNode(this);
    }
}
