/*
 * A focusable modifier node that registers with the focus context found from its layout node on
 * attach and unregisters on detach. It takes focus by asking that context to activate it. Its
 * focus lives in two places: isActive, which this class only reads, and focusState, an observable
 * copy that only invalidateFocus updates. Readers of isFocused therefore see a change only after
 * that refresh. getFocusState derives Active, ActiveParent or Inactive by walking up from the
 * context's active node.
 */
package unnamed;

/**
 * A focus target (FocusTargetNode): a modifier node that can hold focus. isActive is true while
 * it has focus, and focusState holds the same as an observable state (a composable that reads it
 * recomposes when focus comes or goes); owner is the focus context of its composition once
 * attached: the focus owner of the host view at the top of its layout node's tree, which then
 * knows it as a target. requestFocus gives it the focus through the owner (the node that had it
 * loses it). As an ArgumentConsumer (the callback a focus search hands the node it found,
 * SwitchFunction 104) it takes focus and answers whether it did. Its node kind is the focus
 * target bit (1024); getFocusState tells its state as a FocusStateValue (ActiveParent while the
 * focused node sits inside its layout node).
 */
public class FocusNode extends ModifierNodeBase implements ArgumentConsumer {
    /**
     * The kind bit for focus targets, set as this node's kind set in the constructor.
     */
    public static final int KIND_FOCUS_TARGET = 1024;
    public boolean isActive;
    public FocusContext owner;
    /**
     * Starts false, and only invalidateFocus writes it.
     */
    public final ObservableState focusState = new ObservableState(Boolean.FALSE);

    public FocusNode() {
        setKindSet(KIND_FOCUS_TARGET);
    }

    /** Active when it has focus, ActiveParent when a node inside its layout node has, else Inactive. */
    public FocusStateValue getFocusState() {
        if (isActive) {
            return FocusStateValue.Active;
        }
        // Walks the parent chain from the active node's layout node; reaching this node's layout
        // node means focus is inside it. Example: the active node sits on layout node C, whose
        // parent is B, and this node is on B, so the result is ActiveParent.
        FocusNode focused = owner != null ? owner.active : null;
        // With no owner, no active node or no layout node, nothing can be inside, so the result
        // falls through to Inactive.
        if (focused != null && layoutNode != null) {
            for (ComposeUiNode n = focused.layoutNode; n != null; n = n.parent) {
                if (n == layoutNode) {
                    return FocusStateValue.ActiveParent;
                }
            }
        }
        return FocusStateValue.Inactive;
    }

    /** The state of a focus target (getFocusState), Inactive for none. */
    public static FocusStateValue resolveState(FocusNode node) {
        return node == null ? FocusStateValue.Inactive : node.getFocusState();
    }

    /**
     * Refreshes the node after something it depends on changed: the observable focus state is set
     * again from whether it has focus, and a node that left its owner's tree gives focus up.
     */
    public void invalidateFocus() {
        // A node still marked active but no longer attached gives focus up by activating null, so
        // the owner does not keep a detached node focused.
        if (isActive && !attached && owner != null) {
            owner.activate(null);
        }
        // Runs even when nothing changed, so the observable state matches isActive after every
        // call.
        focusState.setValue(Boolean.valueOf(isActive));
    }

    public boolean requestFocus() {
        // A node with no owner, meaning it is not attached or no context was found, cannot take
        // focus and reports false.
        if (owner == null) {
            return false;
        }
        owner.activate(this);
        // The result is true whenever an owner exists, whatever activate does.
        return true;
    }

    /** Whether this node has focus, read through focusState (observed by recomposition). */
    public boolean isFocused() {
        return Boolean.TRUE.equals(focusState.getValue());
    }

    /** Takes focus for a focus search moving in the given FocusDirection. */
    @Override
    public Object consume(Object direction) {
        // The search direction is ignored, and the answer is requestFocus's result, boxed.
        return requestFocus();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // When no context is found, owner stays null and later requestFocus calls return false.
        FocusContext context = FocusContext.of(layoutNode);
        if (context != null) {
            owner = context;
            context.register(this);
        }
    }

    @Override
    public void onDetach() {
        // The owner's root node keeps its owner link and registration when it detaches.
        if (owner != null && owner.root != this) {
            owner.unregister(this);
            owner = null;
        }
        // The base detach runs last, after the owner link has been cleared.
        super.onDetach();
    }
}
