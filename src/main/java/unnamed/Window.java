/*
 * A mutable holder that is reused across calls. Each set overload overwrites every field and
 * returns this, so one instance can be refilled for successive windows without allocating. Times
 * in microseconds are converted to milliseconds only on request, and the unset marker passes
 * through untouched.
 */
package unnamed;

/**
 * One window of a timeline (an item shown to the user), filled in by Timeline.getWindow: its uid
 * and media item, the manifest, wall-clock times (ms, unset being -9223372036854775807), whether it
 * can be seeked and whether it may change (dynamic, e.g. live), its live configuration, its default
 * start and duration (us), the range of its periods and its start in the first period (us), and
 * whether it only stands in for a window not yet known (placeholder).
 */
public class Window {
    /**
     * Long.MIN_VALUE + 1, the marker for an unknown time. The ms getters compare against it by
     * value before dividing.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    /** The uid of a timeline's only window, when it has one. */
    public static final Object SINGLE_WINDOW_UID = new Object();

    /**
     * Defaults to the shared single-window marker until set supplies another uid.
     */
    public Object uid = SINGLE_WINDOW_UID;
    public ItemBundle mediaItem;
    public Object manifest;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;
    /**
     * Never passed in directly: set makes it true exactly when liveConfiguration is non-null.
     */
    public boolean isLive;
    /**
     * Every set overload clears this flag to false.
     */
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /** Sets every field; the window is live when it has a live configuration. */
    public Window set(Object uid, ItemBundle mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            Object liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem;
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        // For example, a window with a live configuration object is live even when isDynamic is
        // false.
        this.isLive = liveConfiguration != null;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        // Reset on every set, so a window refilled with data no longer reports itself as a
        // placeholder.
        this.isPlaceholder = false;
        return this;
    }

    /** set with the window's own start in its first period kept. */
    public Window set(Object uid, ItemBundle mediaItem, Object manifest, long presentationStartTimeMs,
            long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
            Object liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex,
            int lastPeriodIndex) {
        // Passes this.positionInFirstPeriodUs back in, so the previous value survives. On a fresh
        // instance that value is 0.
        return set(uid, mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs,
                elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs,
                durationUs, firstPeriodIndex, lastPeriodIndex, this.positionInFirstPeriodUs);
    }

    /** set without a manifest (none is loaded for the window). */
    public Window set(Object uid, ItemBundle mediaItem, long presentationStartTimeMs, long windowStartTimeMs,
            long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, Object liveConfiguration,
            long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex,
            long positionInFirstPeriodUs) {
        // Delegates with a null manifest; all other values pass through in the same order.
        return set(uid, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs,
                isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex,
                lastPeriodIndex, positionInFirstPeriodUs);
    }

    /** The default start in ms, or unset. */
    public long getDefaultPositionMs() {
        // The unset marker is returned as it is, because dividing it would give a different large
        // negative number. Other values truncate toward zero, for example 2,500,999 us gives 2500
        // ms.
        return this.defaultPositionUs == TIME_UNSET ? TIME_UNSET : this.defaultPositionUs / 1000;
    }

    /** The duration in ms, or unset. */
    public long getDurationMs() {
        // Follows the same rule as the default position: 90,000,000 us gives 90,000 ms, and unset
        // stays unset.
        return this.durationUs == TIME_UNSET ? TIME_UNSET : this.durationUs / 1000;
    }
}
