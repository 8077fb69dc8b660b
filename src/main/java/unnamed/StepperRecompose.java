/*
 * Holds SpacingStepper's arguments and flags as final fields; invoke ignores its second argument,
 * casts the first to Composer and returns Unit.
 */
package unnamed;

/**
 * Restart block of ReaderUiUtils2.SpacingStepper: re-runs the function with the same arguments
 * when its scope is invalidated.
 */
public final class StepperRecompose implements Function2 {
    public final String label;
    public final long color;
    public final Action onClick;
    public final int changed;
    public final int variant;

    public StepperRecompose(String label, long color, Action onClick, int changed, int variant) {
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of the stored flags is set before updateChangedFlags adjusts them;
        // variant is stored but never passed on.
        ReaderUiUtils2.SpacingStepper(this.label, this.color, this.onClick, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
