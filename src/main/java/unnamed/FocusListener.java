/*
 * Callback through which a modifier node learns its focus target's state each time it changes.
 */
package unnamed;

/**
 * A modifier node told of focus changes (Compose's FocusEventModifierNode): onFocusChanged gets
 * the state of the focus target it belongs to (ActiveParent when focus is deeper inside). The
 * focus invalidation pass (FunctionAdapter2 6) tells the listeners queued on its invalidator.
 */
public interface FocusListener {
    /**
     * The state arrives as a FocusSnapshot, read through its three flags.
     */
    void onFocusChanged(FocusSnapshot focusState);
}
