/*
 * Keeps one settings store per process. Companion.getInstance builds it lazily from the
 * application context, using double-checked locking on the volatile instance field, so concurrent
 * first callers all get the same object. The store owns a ShelfSettings and a ShelfApiClient. It
 * exposes the ShelfSettings preferences directly as prefs and forwards every read and write to
 * that same ShelfSettings, so changes made through prefs or through the methods land in one set of
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Another name for ShelfSettings: the shelf and import preferences
 * ("reader_zen_shelf_settings"). ShelfSettings is final, so this class holds one and passes its
 * calls on; setString and setFlag are other names for putString/putBoolean.
 * loadReaderOptions/loadOptions return ShelfSettings.readOptions (LayoutSpec, the same thing as
 * ReaderOptions).
 */
public final class SettingsStore {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private volatile SettingsStore instance;

        public SettingsStore getInstance(Context context) {
            SettingsStore store = instance;
            if (store == null) {
                synchronized (this) {
                    // Read again under the lock, since another thread may have created the store
                    // between the first check and entering the synchronized block.
                    store = instance;
                    if (store == null) {
                        // Uses the application context rather than the caller's, so the long-lived
                        // singleton never holds on to an activity.
                        store = new SettingsStore(context.getApplicationContext());
                        instance = store;
                    }
                }
            }
            return store;
        }
    }

    public final ShelfSettings shelf;
    public final SharedPreferences prefs;
    public final ShelfApiClient apiClient;

    public SettingsStore(Context context) {
        this.shelf = new ShelfSettings(context);
        this.prefs = shelf.prefs;
        this.apiClient = new ShelfApiClient(context);
    }

    public ReaderOptions loadReaderOptions() {
        return shelf.readOptions();
    }

    public ReaderOptions loadOptions() {
        return loadReaderOptions();
    }

    public List<String> getCustomCovers() {
        return shelf.customDefaultCovers();
    }

    public void putString(String key, String value) {
        shelf.putString(key, value);
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void putBoolean(String key, boolean value) {
        shelf.putBoolean(key, value);
    }

    public void setFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    /** The value comes first and the key second, as in ShelfSettings. */
    public void putInt(int value, String key) {
        shelf.putInt(value, key);
    }
}
