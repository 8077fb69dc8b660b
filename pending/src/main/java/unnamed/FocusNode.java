package unnamed;

/**
 * A focus target (FocusTargetNode): a modifier node that can hold focus. isActive is true while
 * it has focus, and focusState holds the same as an observable state (a composable that reads it
 * recomposes when focus comes or goes); owner is the focus context of its composition once
 * attached: the focus owner of the host view at the top of its layout node's tree, which then
 * knows it as a target. requestFocus gives it the focus through the owner (the node that had it
 * loses it). As an ArgumentConsumer (the callback a focus search hands the node it found,
 * SwitchFunction 104) it takes focus and answers whether it did.
 */
public class FocusNode extends ModifierNodeBase implements ArgumentConsumer {
    public boolean isActive;
    public FocusContext owner;
    public final ObservableState focusState = new ObservableState(Boolean.FALSE);

    public boolean requestFocus() {
        if (owner == null) {
            return false;
        }
        owner.activate(this);
        return true;
    }

    /** Whether this node has focus, read through focusState (observed by recomposition). */
    public boolean isFocused() {
        return Boolean.TRUE.equals(focusState.getValue());
    }

    /** Takes focus for a focus search moving in the given FocusDirection. */
    @Override
    public Object consume(Object direction) {
        return requestFocus();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        FocusContext context = FocusContext.of(layoutNode);
        if (context != null) {
            owner = context;
            context.register(this);
        }
    }

    @Override
    public void onDetach() {
        if (owner != null && owner.root != this) {
            owner.unregister(this);
            owner = null;
        }
        super.onDetach();
    }
}
