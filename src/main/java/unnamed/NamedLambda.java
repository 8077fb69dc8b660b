/*
 * A composable slot that draws its captured text through TextPanel.text with fixed remaining
 * arguments, or skips its group when the composer says no execution is needed. variant is stored
 * but the body does not depend on it.
 */
package unnamed;

/**
 * The supporting-text slot of a text field showing an error (variant 14): the error message as
 * text in the slot's colour and style.
 */
public final class NamedLambda implements Function2 {
    public final String text;
    public final int variant;

    public NamedLambda(String text, int variant) {
        this.text = text;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // On the skip path nothing new is emitted, and the group keeps its earlier content.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextPanel.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, true, 0, 0, null, null, composer, 0, 0, 0xf000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
