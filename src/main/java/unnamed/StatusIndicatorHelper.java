/*
 * Forwards to the image composable, turning an optional color filter into a tint color.
 */
package unnamed;

/**
 * The Image composable with a tint filter under this caller's name (IconComposables.image;
 * the colour filter, a TextColorStyle, tints the image with its colour).
 */
public final class StatusIndicatorHelper {
    private StatusIndicatorHelper() {
    }

    public static void renderLabeledTextField(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, TextColorStyle colorFilter, Composer composer, int changed, int defaults) {
        // A null filter gives a null tint, and otherwise the filter's color is used.
        Object tint = colorFilter == null ? null : (Object) colorFilter.color;
        // With no filter, bit 64 (1 << 6) is added to defaults. That matches tint's position as
        // the seventh argument.
        IconComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, tint, composer, changed,
                colorFilter == null ? defaults | 64 : defaults);
    }
}
