/*
 * A no-argument action that writes null into the captured state for variant 0; other variants
 * throw.
 */
package unnamed;

/**
 * R8-merged action over a captured state, chosen by variant: 0 dismisses the WebDAV sync
 * conflict dialog by clearing the pending conflict.
 */
public final class ConflictDismissAction implements NoArgAction {
    private final TypedMutableState state;
    private final int variant;

    public ConflictDismissAction(TypedMutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                // Writing null clears the held value, and Unit is returned so the action fits a
                // unit-returning callback.
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 is rejected at invoke time, not at construction.
                throw new IllegalStateException("ConflictDismissAction variant " + variant);
        }
    }
}
