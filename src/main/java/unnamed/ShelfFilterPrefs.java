/*
 * Opens the private SharedPreferences file named by NAME through the application context. NAME is
 * public so that ShelfEditor opens the very same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shelf filter handed between screens ("reader_zen_shelf_filter"): the chosen shelf, the
 * chosen tags, whether to clear the filter and whether it changed since last read.
 */
public final class ShelfFilterPrefs {
    public static final String NAME = "reader_zen_shelf_filter";
    public final SharedPreferences prefs;

    public ShelfFilterPrefs(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
