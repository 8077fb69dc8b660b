/*
 * Every write passes through a per-instance policy before the stored value changes. A null policy
 * falls back to structural equality.
 */
package unnamed;

/**
 * A mutable state with its own mutation policy (SnapshotMutationPolicy): a write that the
 * policy finds equal to the current value changes nothing; any other write stores the value and
 * recomposes the readers (ObservableState holds that behaviour, set here to accept every write
 * so that the SnapshotMutationPolicy policy alone decides).
 */
public class PolicyMutableState extends ObservableState implements TypedMutableState {
    private final SnapshotMutationPolicy mutationPolicy;

    public PolicyMutableState(Object initial, SnapshotMutationPolicy policy) {
        super(initial, PdfRenderUtil.KIND_2);
        this.mutationPolicy = policy == null ? SnapshotMutationPolicy.STRUCTURAL_EQUALITY : policy;
    }

    @Override
    public void setValue(Object value) {
        // The current value is passed first and the new one second. Only when the policy's a
        // returns false does the write reach ObservableState.
        if (!mutationPolicy.a(getValue(), value)) {
            super.setValue(value);
        }
    }
}
