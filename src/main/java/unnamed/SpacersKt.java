/*
 * Takes a Composer rather than a ComposerBase and forwards both arguments to LayoutBuilder.spacer
 * unchanged.
 */
package unnamed;

/** The Spacer composable under this caller's name (LayoutBuilder.spacer). */
public final class SpacersKt {
    private SpacersKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        LayoutBuilder.spacer(composer, modifier);
    }
}
