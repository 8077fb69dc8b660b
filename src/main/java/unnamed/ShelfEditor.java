/*
 * Opens the private SharedPreferences file named by ShelfFilterPrefs.NAME through the application
 * context, so this class and ShelfFilterPrefs share one store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shelf filter handed between screens under the shelf manager's name (the same
 * preferences file as ShelfFilterPrefs): the chosen shelf, tags, clear and changed flags.
 */
public final class ShelfEditor {
    public final SharedPreferences prefs;

    public ShelfEditor(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(ShelfFilterPrefs.NAME, Context.MODE_PRIVATE);
    }
}
