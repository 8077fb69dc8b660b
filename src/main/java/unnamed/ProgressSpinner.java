/*
 * Forwards all arguments to ProgressIndicators.circular, so it behaves exactly as
 * ProgressIndicatorHelper.show does, and its defaults mask is read there.
 */
package unnamed;

/** The indeterminate circular progress indicator under this caller's name (ProgressIndicators.circular). */
public final class ProgressSpinner {
    private ProgressSpinner() {
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed,
                defaults);
    }
}
