/*
 * Enum of focus states whose three flags are computed from the constant alone, so nothing else is
 * stored.
 */
package unnamed;

/**
 * The focus state of a focus target (Compose's FocusStateImpl): Active it has focus, ActiveParent
 * a node inside it has, Captured it has focus and keeps it, Inactive neither. FocusNode.getFocusState
 * gives it; focus listeners are told it as a FocusSnapshot.
 */
public enum FocusStateValue implements FocusSnapshot {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    @Override
    public boolean isFocused() {
        // Captured counts as focused, just as Active does.
        return this == Active || this == Captured;
    }

    @Override
    public boolean hasFocus() {
        // Every state except Inactive counts as having focus, ActiveParent included.
        return this != Inactive;
    }

    @Override
    public boolean isCaptured() {
        // Only Captured reports true here.
        return this == Captured;
    }
}
