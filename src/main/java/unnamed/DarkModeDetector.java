/*
 * Offers the night-mode test both as a static call and as a Mapper, whose invoke casts its
 * argument to Resources and boxes the result.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Tells from a Resources whether the system is in night mode, i.e. the bars sit on a dark background. */
public final class DarkModeDetector implements Mapper {
    public static final DarkModeDetector DEFAULT = new DarkModeDetector();

    public static boolean isNight(Resources resources) {
        // The mask keeps only the night bits of uiMode, so both UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED give false.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public Object invoke(Object resources) {
        return isNight((Resources) resources);
    }
}
