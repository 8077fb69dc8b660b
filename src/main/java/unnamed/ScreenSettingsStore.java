/*
 * Wraps one ReaderPreferences2 built from the given context and forwards load and save to it
 * unchanged.
 */
package unnamed;

import android.content.Context;

/**
 * Another name for ReaderPreferences2, as the reader activity names it: load and save
 * the screen settings. ReaderPreferences2 is final, so this holds one and passes calls on.
 */
public final class ScreenSettingsStore {
    public final ReaderPreferences2 preferences;

    public ScreenSettingsStore(Context context) {
        this.preferences = new ReaderPreferences2(context);
    }

    /**
     * Whatever loadSettings returns is returned as is, with no caching here.
     */
    public ScreenSettings load() {
        return preferences.loadSettings();
    }

    public void save(ScreenSettings settings) {
        preferences.saveSettings(settings);
    }
}
