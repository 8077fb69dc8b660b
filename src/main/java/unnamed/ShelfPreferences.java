/*
 * Opens one private SharedPreferences file named NAME for the shelf and writes the selected shelf
 * id into it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The shelf screen's own preferences ("reader_zen_shelf_preferences"): display mode, sort field
 * and order (stored by constant name), the home tip flag and the selected shelf.
 */
public final class ShelfPreferences {
    public static final String NAME = "reader_zen_shelf_preferences";
    public final SharedPreferences preferences;

    public ShelfPreferences(Context context) {
        // Going through the application context keeps the preferences object from holding on to an
        // Activity passed in as context.
        this.preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public final void saveSelectedShelfId(String shelfId) {
        // apply writes in the background and reports no failure. A null shelfId removes the key,
        // as SharedPreferences treats a null string.
        this.preferences.edit().putString("selected_shelf_id", shelfId).apply();
    }
}
