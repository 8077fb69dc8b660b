/*
 * Forwards every argument unchanged to ImageHelpers.canvas, so it draws exactly what that method
 * draws.
 */
package unnamed;

/** The Canvas composable under the progress ring's name (ImageHelpers.canvas). */
public final class ProgressDrawer {
    private ProgressDrawer() {
    }

    public static void draw(Modifier modifier, Callback1 onDraw, Composer composer, int changed) {
        ImageHelpers.canvas(modifier, onDraw, composer, changed);
    }
}
