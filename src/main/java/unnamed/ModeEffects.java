/*
 * Draws a full-size box in the theme's background colour inside a replace group keyed by display
 * mode.
 */
package unnamed;

/**
 * The layer that the shelf draws first inside its root box for its display mode (apply): the
 * whole area in the theme's background colour, under the books (list or grid). Inferred from the
 * call site (CardComposables, the shelf in list mode); see ScreenEffects, its screen-wide twin.
 */
public final class ModeEffects {
    private ModeEffects() {
    }

    public static void apply(DisplayMode mode, Modifier modifier, Composer composer, int changed) {
        // Adding the ordinal gives each mode its own group key, so switching modes replaces the
        // box rather than updating it.
        composer.startReplaceGroup(1530420000 + mode.ordinal());
        AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
        Modifier base = modifier != null ? modifier : Modifier2.INSTANCE;
        BoxLayouts.emptyBox(ModifierOps.background(SizeModifiers.fillMaxSize(base, 1.0F), colors.backgroundColor),
                composer, 0);
        composer.endReplaceGroup();
    }
}
