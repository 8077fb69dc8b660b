package unnamed;

/**
 * A holder whose a is the state that records the latest transition (EntryTransition).
 */
public class TransitionStateHolder {
    public final TypedMutableState a;

    public TransitionStateHolder(TypedMutableState state) {
        this.a = state;
    }
}
