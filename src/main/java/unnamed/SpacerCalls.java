/*
 * Casts the composer to Composer and forwards both arguments unchanged; any other ComposerBase
 * fails the cast.
 */
package unnamed;

/** The spacer: spacer(composer, modifier) is ComposeRuntime.spacer. */
public final class SpacerCalls {
    private SpacerCalls() {
    }

    public static void spacer(ComposerBase composer, Modifier modifier) {
        ComposeRuntime.spacer((Composer) composer, modifier);
    }
}
