/*
 * Keeps a single API 28 builder call apart from the rest of the layout code; it may only be called
 * on API 28 or later.
 */
package unnamed;

import android.text.StaticLayout;

/**
 * StaticLayout.Builder options added in API 28: line spacing also takes the fallback fonts' ascent
 * and descent, so mixed-script lines do not overlap.
 */
public final class StaticLayoutApi28 {
    private StaticLayoutApi28() {
    }

    public static void applyDefaults(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
