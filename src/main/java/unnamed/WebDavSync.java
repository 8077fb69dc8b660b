/*
 * Turns the saved account into the status line for the sync settings screen, and passes the
 * auto-sync options on to WebDavAutoSyncSettings unchanged.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * WebDAV sync settings controller behind the sync settings screen: gives the status line for the
 * saved account and stores the auto-sync options.
 */
public final class WebDavSync {
    public final Context context;
    public final WebDavAutoSyncSettings autoSettings;

    public WebDavSync(Context context) {
        this.context = context.getApplicationContext();
        this.autoSettings = new WebDavAutoSyncSettings(this.context);
    }

    /** Status line shown before any sync runs in this screen. */
    public final String initialState(WebDavSettings settings) {
        long lastSyncTime = settings.lastSyncTime;
        // Zero or a negative time means no sync has happened, and yields a fixed localized label
        // instead of a time.
        if (lastSyncTime <= 0L) {
            return StringResources.localize("未同步");
        }
        // A new SimpleDateFormat is made on each call in the default locale, so no shared format
        // needs locking.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(lastSyncTime));
        return StringResources.localize("上次同步时间") + "：" + time;
    }

    /** Saves the auto-sync options edited on the screen. */
    public final void save(WebDavAutoSyncConfig config) {
        autoSettings.saveSettings(config);
    }

    /**
     * Has the same effect as save(); both delegate to saveSettings.
     */
    public final void saveAutoSync(WebDavAutoSyncConfig config) {
        autoSettings.saveSettings(config);
    }
}
