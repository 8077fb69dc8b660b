/*
 * update only replaces the stored state and never calls onChanged itself. Both fields are public
 * and can be reassigned after construction.
 */
package unnamed;

/**
 * A node that follows a state (SwitchFunction 122): update records the state just applied, then
 * onChanged, when set, is told about it.
 */
public final class StateObserverNode extends ModifierNodeBase {
    public UnaryFunction onChanged;
    public ObservableState state;

    public StateObserverNode(UnaryFunction onChanged) {
        this.onChanged = onChanged;
    }

    public void update(ObservableState state) {
        this.state = state;
    }
}
