/*
 * Composable placeholder content that shows the placeholder object as text in its String form, or
 * skips when the composer allows it.
 */
package unnamed;

/**
 * The placeholder lambda of a text field (variant 26): shows the placeholder's text, in the
 * field's content colour and text style.
 */
public final class HintLambda implements Function2 {
    public final int variant;
    public final Object placeholder;

    public HintLambda(int variant, Object placeholder) {
        this.variant = variant;
        this.placeholder = placeholder;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 forces a run; otherwise the body is skipped only when the two low bits equal 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // String.valueOf turns a null placeholder into the text "null".
            TextPanel.text(String.valueOf(placeholder), null, 0L, 0L, null, null, 0L, null, null, 0L,
                    0, true, 0, 0, null, null, composer, 0, 0, 0xf000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
