/*
 * Draws a 14 sp line of text in a given colour as a restartable group, skipping the body when
 * shouldRun reports nothing to redraw.
 */
package unnamed;

/** A plain line of text in a colour (14 sp), as the content lambdas hand it in; restartable like the other captions. */
public final class TextComponents {
    private TextComponents() {
    }

    public static void Text(String text, long color, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1036651913);
        if (ScreenKit.shouldRun(composer, changed, text, color)) {
            ScreenKit.text(composer, text, null, color, 14.0f, null, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // The restart calls Text again with the same text and colour and with bit 0 of changed
            // set.
            Text(text, color, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
