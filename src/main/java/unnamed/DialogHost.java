/*
 * Opens a fixed, private SharedPreferences file through the application context, so instances
 * built from any of the app's contexts read the same store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences that track the app's one-time dialogs and prompts (when a prompt was last
 * shown, "last_shown_at"), kept apart from the app preferences (PrefsHolder). The book-open
 * routine (ReaderUtils.openBook) gets them as the reader-open paywall's preferences (BookOpenAction).
 */
public final class DialogHost {
    public final SharedPreferences prefs;

    public DialogHost(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("reader_zen_dialog_prompts", Context.MODE_PRIVATE);
    }
}
