/*
 * An immutable bundle of one PositionInfo and nine timing fields, set only by the constructor.
 * DEFAULT pairs a PositionInfo that has no window, period or item, index 0, positions 0 and ad
 * indexes of -1 with zero buffering and unset durations. Its timestamp is taken when the class
 * initialises.
 */
package unnamed;

/**
 * A player's position as a session reports it (media3's SessionPositionInfo): where it is, whether
 * an ad plays, when the snapshot was taken (elapsed-realtime ms), the duration, buffered position
 * and percentage, total buffered duration, live offset, and the content's duration and buffered
 * position (ms; unknown times are -9223372036854775807). DEFAULT is the snapshot of a player with
 * nothing loaded.
 */
public final class PositionSnapshot {
    /**
     * TIME_UNSET equals Long.MIN_VALUE + 1, far below any real millisecond value.
     */
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * In DEFAULT, the event time, duration, live offset and content duration are TIME_UNSET, while
     * the buffered position, percentage, total buffered duration and content buffered position are
     * 0.
     */
    public static final PositionSnapshot DEFAULT = new PositionSnapshot(
            new PositionInfo(null, 0, null, null, 0, 0L, 0L, -1, -1), false, TIME_UNSET, TIME_UNSET, 0L, 0, 0L,
            TIME_UNSET, TIME_UNSET, 0L);

    public final PositionInfo positionInfo;
    public final boolean isPlayingAd;
    public final long eventTimeMs;
    public final long durationMs;
    public final long bufferedPositionMs;
    public final int bufferedPercentage;
    public final long totalBufferedDurationMs;
    public final long currentLiveOffsetMs;
    public final long contentDurationMs;
    public final long contentBufferedPositionMs;

    public PositionSnapshot(PositionInfo positionInfo, boolean isPlayingAd, long eventTimeMs, long durationMs,
            long bufferedPositionMs, int bufferedPercentage, long totalBufferedDurationMs, long currentLiveOffsetMs,
            long contentDurationMs, long contentBufferedPositionMs) {
        this.positionInfo = positionInfo;
        this.isPlayingAd = isPlayingAd;
        this.eventTimeMs = eventTimeMs;
        this.durationMs = durationMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.bufferedPercentage = bufferedPercentage;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
        this.currentLiveOffsetMs = currentLiveOffsetMs;
        this.contentDurationMs = contentDurationMs;
        this.contentBufferedPositionMs = contentBufferedPositionMs;
    }
}
