/*
 * Reads the user's bold-text weight adjustment from the context's configuration. On devices before
 * API 31, and when the configuration reports the undefined marker, the result is 0, meaning no
 * adjustment.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/** The system's font settings. */
public final class FontConfig {
    private FontConfig() {
    }

    /** The user's bold-text weight adjustment (Configuration.fontWeightAdjustment, API 31), else 0. */
    public static int weightAdjustment(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
            return adjustment == android.content.res.Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
        }
        return 0;
    }
}
