/*
 * An immutable record of a player position. Two constructors fill one set of fields. The shorter
 * one sets timestamp from SystemClock.elapsedRealtime, so it records when the object was built,
 * not a time the caller supplies.
 */
package unnamed;

/**
 * Where a player is: the window (uid, index) and its media item, the period (uid, index), the
 * position and content position (ms), the ad group and ad (-1 for content), and when the
 * position was taken (timestamp, elapsed-realtime ms).
 */
public final class PositionInfo {
    public final Object windowUid;
    public final int mediaItemIndex;
    public final ItemBundle mediaItem;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long timestamp;

    public PositionInfo(Object windowUid, int mediaItemIndex, ItemBundle mediaItem, Object periodUid, int periodIndex,
            long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so timestamps stay
        // comparable across sleep but not across reboots. PositionSnapshot.DEFAULT is built
        // through this constructor.
        this(windowUid, mediaItemIndex, mediaItem, periodUid, periodIndex, positionMs, contentPositionMs, adGroupIndex,
                adIndexInAdGroup, android.os.SystemClock.elapsedRealtime());
    }

    public PositionInfo(Object windowUid, int mediaItemIndex, ItemBundle mediaItem, Object periodUid, int periodIndex,
            long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup, long timestamp) {
        this.windowUid = windowUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.timestamp = timestamp;
    }
}
