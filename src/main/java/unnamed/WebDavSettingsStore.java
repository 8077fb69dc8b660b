/*
 * Writes a WebDavSettings into its preferences file in one asynchronous edit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saves the WebDAV account ("readerzen_webdav" preferences: server_url, username, password,
 * last_sync_time, the keys ReaderSettingsSource reads back); server and user are trimmed.
 */
public final class WebDavSettingsStore {
    public final SharedPreferences prefs;

    public WebDavSettingsStore(Context context) {
        // Uses the application context, so holding this store does not keep an activity alive.
        this.prefs = context.getApplicationContext().getSharedPreferences("readerzen_webdav", Context.MODE_PRIVATE);
    }

    public void save(WebDavSettings settings) {
        // Server and user name are trimmed before storing, while the password is kept as typed.
        // The trigger set is not written here.
        prefs.edit()
                .putString("server_url", settings.serverUrl.trim())
                .putString("username", settings.username.trim())
                .putString("password", settings.password)
                .putLong("last_sync_time", settings.lastSyncTime)
                .apply();
    }
}
