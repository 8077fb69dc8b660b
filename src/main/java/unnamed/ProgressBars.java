/*
 * Passes progress, styling, the stop-indicator argument and the composer's flags unchanged to
 * ProgressIndicators.determinate.
 */
package unnamed;

/** The determinate linear progress bar under this caller's name (ProgressIndicators.determinate). */
public final class ProgressBars {
    private ProgressBars() {
    }

    public static void linear(Object progress, Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, Composer composer, int changed, int defaults) {
        ProgressIndicators.determinate(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator,
                composer, changed, defaults);
    }
}
