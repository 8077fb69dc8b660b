/*
 * Dismisses the catalog sheet when invoked, through a function reference bound to the visible
 * state.
 */
package unnamed;

/**
 * Closes the reader's catalog sheet, from the back key (variant 0) or a tap on the scrim
 * (variant 1): the sheet starts its exit animation (dismissing) and stops counting as shown.
 * A function reference (AbstractFunctionReference) to the sheet's dismiss, so equal references compare equal.
 */
public final class ScrimLambda extends AbstractFunctionReference {
    public final MutableState dismissing;
    public final MutableState visible;
    public final int variant;

    public ScrimLambda(MutableState dismissing, MutableState visible, int variant) {
        // visible is passed to the super constructor as the bound receiver, together with the
        // dismiss name and signature.
        super(0, visible, ScrimLambda.class, "dismiss", "dismiss()V", 0);
        this.dismissing = dismissing;
        this.visible = visible;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Every variant takes the same path, and only a visible sheet is changed, so a second call
        // in a row does nothing.
        switch (variant) {
            default:
                if ((Boolean) visible.getValue()) {
                    dismissing.setValue(Boolean.TRUE);
                    visible.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }
}
