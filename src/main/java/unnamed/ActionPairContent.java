/*
 * A three-argument composable lambda that draws two clickable text rows, each bound to one action,
 * or skips its group when the composer reports that nothing changed.
 */
package unnamed;

/**
 * The body item of the third section of a settings list (MultiCaseLambda kind 1, variant 1): two
 * rows, each running one of the section's actions when tapped. The caller hands over no label
 * for them, so the rows show no text (lead's rule: no invented labels).
 */
public final class ActionPairContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final NullaryFunction firstAction;
    public final NullaryFunction secondAction;
    public final int variant;

    public ActionPairContent(NullaryFunction firstAction, NullaryFunction secondAction, int variant) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed bitmask arrives boxed, because Function3 passes only Objects.
        int changed = ((Integer) changedArg).intValue();
        // Bit 0 is passed through, and the second argument is true unless bit 4 is set while bit 0
        // is clear; for example, changed 16 gives false, while 0 and 17 give true.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Both rows get an empty label and the unspecified colour, and they are drawn first
            // action then second.
            ListSection.clickableText("", ColorValue2.unspecified, this.firstAction, composer);
            ListSection.clickableText("", ColorValue2.unspecified, this.secondAction, composer);
        } else {
            // When skipping, the group's content from the previous composition stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
