/*
 * Opens the reader's private SharedPreferences file once, at construction, and exposes it for
 * reads and edits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The reader preferences file ("reader_zen_reader_preferences"), e.g. the PDF page direction. */
public final class PreferenceHolder {
    public final SharedPreferences preferences;

    public PreferenceHolder(Context context) {
        // Going through the application context keeps the holder from referencing the caller's
        // context.
        this.preferences = context.getApplicationContext().getSharedPreferences("reader_zen_reader_preferences", Context.MODE_PRIVATE);
    }
}
