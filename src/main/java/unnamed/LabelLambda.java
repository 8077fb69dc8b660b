/*
 * Adapts a two-argument label composable to the slot shapes a decoration box calls. The
 * three-argument form drops the scope and then reuses the two-argument path, which either runs the
 * label or skips its group.
 */
package unnamed;

/**
 * The label slot a text field hands its decoration box (variant 0 outlined, 1 filled): runs the
 * caller's label content in the label's place (the scope the box gives it is not needed).
 */
public final class LabelLambda implements ContentFunction2, Function2 {
    public final int variant;
    public final Function2 label;

    public LabelLambda(int variant, Function2 label) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Shifting right by 3 drops the three low bits of changed before the two-argument form
        // reads it. For example, 0b1011 becomes 0b1.
        return invoke(composer, (Integer) changed >> 3);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer gets bit 0 and whether the low two bits are anything but 2. The label then
        // runs with changed 0, so it does its own change checks.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            label.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
