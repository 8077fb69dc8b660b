/*
 * Wraps one AppPreferenceStore and forwards to it. It also exposes the store's own
 * SharedPreferences, so reads through prefs and writes through the store reach the same file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Another name for AppPreferenceStore: one preferences file picked by kind (1 WebDAV
 * garbage candidates, 3 install report, 4 WebDAV request policy, else the account session).
 * AppPreferenceStore is final, so this holds one and passes calls on.
 */
public class AuthPreferences {
    public final AppPreferenceStore store;
    public final SharedPreferences prefs;

    public AuthPreferences(Context context, int kind) {
        this.store = new AppPreferenceStore(context, kind);
        this.prefs = store.prefs;
    }

    public final String getOrCreateInstallId() {
        return store.getOrCreateInstallId();
    }

    /** Adds remote paths that may be deleted later once nothing references them. */
    public static void addCandidates(AuthPreferences preferences, WebDavConfig config, Set paths) {
        // Checked exceptions from the store cannot pass through this signature, so they go to
        // DataImporter.rethrow. The surrounding throw only tells the compiler that control ends
        // here.
        try {
            AppPreferenceStore.addCandidates(preferences.store, config, paths);
        } catch (Exception e) {
            throw DataImporter.<RuntimeException>rethrow(e);
        }
    }
}
