/*
 * Persists the automatic WebDAV sync options in a private preferences file. loadSettings builds a
 * WebDavAutoSyncConfig from six keys, each with a default, and saveSettings writes the same six
 * keys from a config. Interval minutes and batch limit are checked against fixed option lists on
 * both paths, so a value outside them is read or written as 3 and 50 respectively. Writes go
 * through SharedPreferences.apply, which updates memory at once and disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class WebDavAutoSyncSettings {
    public final SharedPreferences prefs;

    public WebDavAutoSyncSettings(Context context) {
        context.getClass();
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("readerzen_webdav_auto_sync", Context.MODE_PRIVATE);
    }

    public final Context context;

    public final WebDavAutoSyncConfig loadSettings() {
        SharedPreferences test = this.prefs;
        boolean enabled = test.getBoolean("enabled", false);
        // A missing trigger mask reads as Defaults5.DEFAULT_LIMIT; enabled and wifi_only read as
        // false and last_sync_at as 0.
        int triggerMask = test.getInt("triggers", Defaults5.DEFAULT_LIMIT);
        Integer obj = test.getInt("interval_minutes", 3);
        int intervalValue = obj.intValue();
        // A stored 4 is not among 1, 2, 3 and 5, so it reads back as 3.
        if (!intervalOptions.contains(intervalValue)) {
            obj = null;
        }
        int intervalMinutes = obj != null ? obj.intValue() : 3;
        Integer obj2 = test.getInt("batch_limit", 50);
        int batchValue = obj2.intValue();
        // Likewise, a stored 75 reads back as 50.
        if (!batchLimitOptions.contains(batchValue)) {
            obj2 = null;
        }
        int batchLimit = obj2 != null ? obj2.intValue() : 50;
        return new WebDavAutoSyncConfig(enabled, triggerMask, intervalMinutes, batchLimit, test.getBoolean("wifi_only", false), test.getLong("last_sync_at", 0L));
    }

    public final void saveSettings(WebDavAutoSyncConfig config) {
        config.getClass();
        SharedPreferences.Editor edit = this.prefs.edit().putBoolean("enabled", config.enabled).putInt("triggers", config.triggerMask);
        Integer interval = config.intervalMinutes;
        int intervalValue = interval.intValue();
        if (!intervalOptions.contains(intervalValue)) {
            interval = null;
        }
        SharedPreferences.Editor edit2 = edit.putInt("interval_minutes", interval != null ? interval.intValue() : 3);
        Integer batchLimit = config.batchLimit;
        int batchValue = batchLimit.intValue();
        if (!batchLimitOptions.contains(batchValue)) {
            batchLimit = null;
        }
        edit2.putInt("batch_limit", batchLimit != null ? batchLimit.intValue() : 50).putBoolean("wifi_only", config.wifiOnly)
                .putLong("last_sync_at", config.lastSyncAt).apply();
    }

    /**
     * Allowed values; both methods only test membership, so order does not matter.
     */
    public static final List intervalOptions = CollectionUtils2.listOf(new Integer[]{1, 2, 3, 5});
    public static final List batchLimitOptions = CollectionUtils2.listOf(new Integer[]{20, 30, 50, 100, 200});
}
