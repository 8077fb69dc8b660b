/*
 * The state field is final, so the holder always points at the same state object.
 */
package unnamed;

/**
 * A holder whose state is the state that records the latest transition (EntryTransition).
 */
public class TransitionStateHolder {
    public final TypedMutableState state;

    public TransitionStateHolder(TypedMutableState state) {
        this.state = state;
    }
}
