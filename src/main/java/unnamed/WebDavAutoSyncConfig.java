package unnamed;

/**
 * Auto-sync settings: an enabled flag, a trigger bitmask, an interval in minutes, a batch limit, a
 * wifi-only flag and a last-sync timestamp. hasTrigger tests trigger bits against the mask. copy
 * builds a new instance that keeps selected fields from a source and takes the rest from
 * arguments, always carrying lastSyncAt over unchanged. equals, hashCode and toString cover all
 * six fields.
 */
public class WebDavAutoSyncConfig {
    public final boolean enabled;
    public final int triggerMask;
    public final int intervalMinutes;
    public final int batchLimit;
    public final boolean wifiOnly;
    public final long lastSyncAt;

    public WebDavAutoSyncConfig(boolean enabled, int triggerMask, int intervalMinutes, int batchLimit, boolean wifiOnly, long lastSyncAt) {
        this.enabled = enabled;
        this.triggerMask = triggerMask;
        this.intervalMinutes = intervalMinutes;
        this.batchLimit = batchLimit;
        this.wifiOnly = wifiOnly;
        this.lastSyncAt = lastSyncAt;
    }

    public final boolean hasTrigger(unnamed.SyncTrigger trigger) {
        // The result is true when any bit of the trigger's mask is set. For example, a triggerMask
        // of 0b101 with a trigger mask of 0b100 gives true.
        return (triggerMask & trigger.mask) != 0;
    }

    /** copy under its compiled default-argument name (SizeChangeAction). */
    public static WebDavAutoSyncConfig copy$default(WebDavAutoSyncConfig source, boolean enabled, int triggerMask, int intervalMinutes, int batchLimit, boolean wifiOnly, int flags) {
        return copy(source, enabled, triggerMask, intervalMinutes, batchLimit, wifiOnly, flags);
    }

    public static WebDavAutoSyncConfig copy(WebDavAutoSyncConfig source, boolean enabled, int triggerMask, int intervalMinutes, int batchLimit, boolean wifiOnly, int flags) {
        // A set bit in flags keeps the source value and a clear bit takes the argument, using bit
        // 1 for enabled, 2 for triggers, 4 for interval, 8 for batch and 16 for wifi. For example,
        // flags 30 with enabled false changes only enabled.
        boolean enabledValue = (flags & 1) != 0 ? source.enabled : enabled;
        int triggerValue = (flags & 2) != 0 ? source.triggerMask : triggerMask;
        int intervalValue = (flags & 4) != 0 ? source.intervalMinutes : intervalMinutes;
        int batchValue = (flags & 8) != 0 ? source.batchLimit : batchLimit;
        boolean wifiValue = (flags & 16) != 0 ? source.wifiOnly : wifiOnly;
        // lastSyncAt has no flag bit, so copy cannot change it.
        long lastSyncAt = source.lastSyncAt;
        return new WebDavAutoSyncConfig(enabledValue, triggerValue, intervalValue, batchValue, wifiValue, lastSyncAt);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check lets a subclass instance compare equal when all six fields match.
        if (!(o instanceof WebDavAutoSyncConfig)) return false;
        WebDavAutoSyncConfig that = (WebDavAutoSyncConfig) o;
        if (enabled != that.enabled) return false;
        if (triggerMask != that.triggerMask) return false;
        if (intervalMinutes != that.intervalMinutes) return false;
        if (batchLimit != that.batchLimit) return false;
        if (wifiOnly != that.wifiOnly) return false;
        return lastSyncAt == that.lastSyncAt;
    }

    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(enabled) * 31;
        h = FloatHashing.hashInt(triggerMask, h, 31);
        h = FloatHashing.hashInt(intervalMinutes, h, 31);
        // The batch limit is folded in first and wifiOnly second, keeping the field order of the
        // other hash steps.
        h = DataClassHelpers.hashBoolean(FloatHashing.hashInt(batchLimit, h, 31), 31, wifiOnly);
        return Long.hashCode(lastSyncAt) + h;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WebDavAutoSyncConfig(enabled=");
        builder.append(enabled);
        builder.append(", triggerMask=");
        builder.append(triggerMask);
        builder.append(", intervalMinutes=");
        // appendInts writes intervalMinutes, the batchLimit label, batchLimit and the wifiOnly
        // label in one call.
        DataClassHelpers.appendInts(builder, intervalMinutes, ", batchLimit=", batchLimit, ", wifiOnly=");
        builder.append(wifiOnly);
        builder.append(", lastSyncAt=");
        builder.append(lastSyncAt);
        builder.append(")");
        return builder.toString();
    }
}
