/*
 * Opens one private preference file through the application context, so the object does not keep
 * the given context, such as an activity, alive.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The reader's guide preferences (com.dalbevex.readerzen.ui.app.preferences.GuidePreferences in
 * the compiled descriptor): which first-use guides have been seen, e.g. readerTapGuide, which
 * WifiCopyAction records once the tap guide is dismissed. The file name follows the other
 * reader_zen_* preference files.
 */
public final class GuidePreferences {
    public final SharedPreferences prefs;

    public GuidePreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.prefs = context.getApplicationContext().getSharedPreferences("reader_zen_guide_preferences", Context.MODE_PRIVATE);
    }
}
