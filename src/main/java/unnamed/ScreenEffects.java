/*
 * Draws one empty box that fills the whole available area with the background colour of the
 * current AppColors, wrapped in a replace group.
 */
package unnamed;

/**
 * The screen-wide layer that a top-level screen draws first inside its root box (apply): the
 * whole area in the theme's background colour, under the screen's content. Inferred from the
 * call site (BookListItemKt, the home screen, calls it before its column); the screen is kept
 * so that another top-level screen (AppScreen) can take its own layer. ContentFunction names
 * this type for the effects it hands on.
 */
public class ScreenEffects {
    public static void apply(AppScreen screen, Modifier modifier, Composer composer, int changed) {
        // The group key adds the screen's ordinal to a fixed base, so each AppScreen gets its own
        // group and switching screens replaces the content rather than reusing it.
        composer.startReplaceGroup(1530410000 + screen.ordinal());
        AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
        // A null modifier falls back to Modifier2.INSTANCE, so fillMaxSize always has a chain to
        // extend.
        Modifier base = modifier != null ? modifier : Modifier2.INSTANCE;
        BoxLayouts.emptyBox(ModifierOps.background(SizeModifiers.fillMaxSize(base, 1.0F), colors.backgroundColor),
                composer, 0);
        composer.endReplaceGroup();
    }
}
