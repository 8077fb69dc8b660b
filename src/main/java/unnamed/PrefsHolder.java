/*
 * Opens the app's private preferences file through the application context and exposes it under
 * two field names.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app preferences file ("reader_zen_app_preferences", ReaderHelpers.LANGUAGE_PREFS): app
 * language, guide and prompt flags. prefs and preferences are the same object.
 */
public final class PrefsHolder {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public PrefsHolder(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(ReaderHelpers.LANGUAGE_PREFS, Context.MODE_PRIVATE);
        // Because both fields are one object, an edit made through either is read back through the
        // other.
        this.preferences = prefs;
    }
}
