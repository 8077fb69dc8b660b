/*
 * Forwards every argument in order and unchanged to SurfaceHelpers.ThemedSurface, including the
 * changed and defaults masks, so both methods share one parameter order.
 */
package unnamed;

/** The themed surface under these callers' name; see SurfaceHelpers.ThemedSurface. */
public final class StringRedactKt {
    private StringRedactKt() {}

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        SurfaceHelpers.ThemedSurface(modifier, shape, color, contentColor, elevation, border, content, composer, changed, defaults);
    }
}
