/*
 * Gives the auto-sync options a second type name, so code expecting SyncSettings receives the same
 * six fields.
 */
package unnamed;

/**
 * The WebDAV auto-sync options under the settings screen's name (one thing with
 * WebDavAutoSyncConfig, which it extends). copy$default is the compiled copy(wifiOnly...) call:
 * each set mask bit keeps the source's value (1 enabled, 2 trigger mask, 4 interval, 8 batch
 * limit, 16 the fifth field, Wi-Fi only, 32 the last sync time, always kept).
 */
public final class SyncSettings extends WebDavAutoSyncConfig {
    public SyncSettings(boolean enabled, int triggerMask, int intervalMinutes, int batchLimit, boolean wifiOnly,
            long lastSyncAt) {
        super(enabled, triggerMask, intervalMinutes, batchLimit, wifiOnly, lastSyncAt);
    }

    /**
     * Hands the masked copy to WebDavAutoSyncConfig.copy, then rebuilds the result as a
     * SyncSettings, so the subtype comes back even when source is a plain WebDavAutoSyncConfig.
     * Example: mask 30 (2+4+8+16) keeps the trigger mask, interval, batch limit and Wi-Fi setting
     * from source, and takes enabled from the argument.
     */
    public static SyncSettings copy$default(WebDavAutoSyncConfig source, boolean enabled, int triggerMask,
            int intervalMinutes, int batchLimit, boolean wifiOnly, int mask) {
        WebDavAutoSyncConfig c = WebDavAutoSyncConfig.copy(source, enabled, triggerMask, intervalMinutes, batchLimit,
                wifiOnly, mask);
        return new SyncSettings(c.enabled, c.triggerMask, c.intervalMinutes, c.batchLimit, c.wifiOnly, c.lastSyncAt);
    }
}
