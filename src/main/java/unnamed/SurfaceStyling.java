/*
 * Returns the modifier with a background in the theme's surface colour, then a clip to the shape.
 * A theme that is not an AppColorScheme gives white.
 */
package unnamed;

/**
 * Styles a modifier as a surface: clipped to the shape and filled with the theme's surface colour
 * (read from LocalAppColors), as the shelf menu's card is drawn.
 */
public final class SurfaceStyling {
    private SurfaceStyling() {
    }

    public static Modifier2 apply(Modifier modifier, Object shape, ComposerBase composer, int changed) {
        Object colors = composer.consume(LocalAppColors.local);
        long surface = colors instanceof AppColorScheme ? ((AppColorScheme) colors).surface : ColorLong.WHITE;
        return ModifierDraw.clip(ModifierSupport.background(modifier, surface, shape), shape);
    }
}
