/*
 * Static helpers around Paint's font variation settings.
 */
package unnamed;

import android.graphics.Paint;

/** Font variation settings on a Paint (API 26+): reset clears them, apply sets a settings string. */
public final class PaintApi26 {
    private PaintApi26() {
    }

    public static void resetVariationSettings(Paint paint) {
        // Passing null clears any settings the paint had before.
        paint.setFontVariationSettings(null);
    }

    public static boolean applyVariationSettings(Paint paint, String settings) {
        // Returns the platform's result, which tells whether the settings string was accepted.
        return paint.setFontVariationSettings(settings);
    }
}
