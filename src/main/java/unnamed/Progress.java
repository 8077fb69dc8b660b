/*
 * Forwards every argument, including the changed and default masks, to ProgressIndicators.circular
 * unchanged.
 */
package unnamed;

/** The indeterminate circular progress indicator under this caller's name (ProgressIndicators.circular). */
public final class Progress {
    private Progress() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, ComposerBase composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed,
                defaults);
    }
}
