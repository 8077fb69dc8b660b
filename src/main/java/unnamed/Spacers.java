/*
 * Forwards the ComposerBase composer and the modifier to LayoutBuilder.spacer unchanged, adding
 * nothing.
 */
package unnamed;

/** The Spacer composable under this caller's name (LayoutBuilder.spacer). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(ComposerBase composer, Modifier modifier) {
        LayoutBuilder.spacer(composer, modifier);
    }
}
