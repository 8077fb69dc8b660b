/*
 * Closes a dialog by writing null to the state it was given. invoke ignores the value of variant,
 * since every variant reaches the same default branch, and it returns Unit.
 */
package unnamed;

/**
 * Dismisses a tag list dialog or menu by clearing the state that holds its subject (the tag or
 * folder it was opened for) to null. The variant names the dialog (10 clear, 11 selected tag,
 * 12 delete, 13 merge, 14 rename, 15 sort); all run the same way.
 */
public final class MutableStateAction implements Action {
    public final MutableState state;
    public final int variant;

    public MutableStateAction(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant falls to default, so a new dialog variant behaves the same with no case
        // added.
        switch (variant) {
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
