/*
 * Forwards every argument unchanged to ProgressIndicators.circular, including the composer, the
 * change flags and the defaults mask, and opens no group of its own.
 */
package unnamed;

/** The indeterminate circular progress indicator (ProgressIndicators.circular). */
public final class CircularProgress {
    private CircularProgress() {
    }

    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, ComposerBase composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed,
                defaults);
    }
}
