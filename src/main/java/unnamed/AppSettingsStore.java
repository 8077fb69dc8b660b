/*
 * Reads the reader's start-up settings from the prefs held by ShelfSettings; load takes a fresh
 * snapshot on each call, so a Values object does not follow later changes.
 */
package unnamed;

import android.content.Context;

/**
 * The app-wide settings that the reader needs at start, read from the shelf settings file
 * (ShelfSettings): whether the reader follows the shelf's theme ("shelf_reader_theme_link").
 */
public final class AppSettingsStore {
    public final ShelfSettings settings;

    public AppSettingsStore(Context context) {
        this.settings = new ShelfSettings(context);
    }

    public Values load() {
        // A missing key reads as false, so the reader keeps its own theme until the link is
        // switched on.
        return new Values(settings.prefs.getBoolean("shelf_reader_theme_link", false));
    }

    /** A snapshot of the settings. */
    public static final class Values {
        public final boolean syncReaderTheme;

        public Values(boolean syncReaderTheme) {
            this.syncReaderTheme = syncReaderTheme;
        }
    }
}
