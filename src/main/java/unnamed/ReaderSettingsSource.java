/*
 * Reads the saved WebDAV account from a private preferences file and returns a fresh WebDavConfig
 * on every call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved WebDAV account ("readerzen_webdav" preferences: server_url, username, password,
 * last_sync_time), read as a WebDavConfig by the sync screens and tasks.
 */
public final class ReaderSettingsSource {
    public final Context context;
    public final SharedPreferences prefs;

    public ReaderSettingsSource(Context context) {
        // Keeps the application context, so the instance does not hold on to the calling activity.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("readerzen_webdav", Context.MODE_PRIVATE);
    }

    /** The stored account; missing values read as "" and time 0. */
    public final WebDavConfig load() {
        String serverUrl = this.prefs.getString("server_url", "");
        String username = this.prefs.getString("username", "");
        String password = this.prefs.getString("password", "");
        // Each string also goes through a null check, so the config never holds a null string.
        return new WebDavConfig(this.prefs.getLong("last_sync_time", 0L), serverUrl == null ? "" : serverUrl,
                username == null ? "" : username, password == null ? "" : password);
    }

    public final WebDavConfig webDavConfig() {
        // Reads the preferences again; nothing is cached.
        return load();
    }
}
