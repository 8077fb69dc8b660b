/*
 * Keeps the settled value in two observable states that snapTo always writes together, with the
 * confirm check as the only gate. anchors starts as an empty map and can be replaced.
 */
package unnamed;

/**
 * The anchored-drag state of a bottom sheet: the value it is settled at (state, and currentValue
 * as the composition reads it), the anchors (value to offset), and the check that allows a move
 * to a new value (confirmValueChange; confirmChange is the same check under its other name).
 */
public final class SheetDragState {
    public final ObservableState state;
    public final ObservableState currentValue;
    public final ValueCallback3 confirmValueChange;
    public final ValueCallback3 confirmChange;
    public AnchorMap anchors = new AnchorMap(new java.util.LinkedHashMap());

    public SheetDragState(Object initial, ValueCallback3 confirmValueChange) {
        this.state = StateFactory.mutableStateOf(initial);
        this.currentValue = StateFactory.mutableStateOf(initial);
        // A null check is replaced by one that accepts every value.
        this.confirmValueChange = confirmValueChange != null ? confirmValueChange : value -> Boolean.TRUE;
        this.confirmChange = this.confirmValueChange;
    }

    public AnchorMap anchors() {
        return anchors;
    }

    /** Moves to value at once if the check allows it; returns whether it moved. */
    public boolean snapTo(Object value) {
        // Only Boolean.TRUE allows the move. False, null or any other object refuses it and leaves
        // both states unchanged.
        if (!Boolean.TRUE.equals(confirmValueChange.invoke(value))) {
            return false;
        }
        state.setValue(value);
        currentValue.setValue(value);
        return true;
    }
}
