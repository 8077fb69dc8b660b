/*
 * Forwards every argument of Surface unchanged to ComposeHelpers.surface. Only the composer is
 * cast, so anything that is not a Composer throws ClassCastException.
 */
package unnamed;

/**
 * The Surface composable: l is ComposeHelpers.surface (modifier,
 * shape, colour, content colour, tonal elevation, border, content, composer, changed flags,
 * defaults mask).
 */
public final class SurfaceComposable {
    private SurfaceComposable() {
    }

    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float elevation, Object border,
            Object content, ComposerBase composer, int changed, int defaults) {
        ComposeHelpers.surface(modifier, shape, color, contentColor, elevation, border, content, (Composer) composer,
                changed, defaults);
    }
}
