/*
 * Playback progress built on TimelineSnapshot, where each copy or with method builds a new
 * instance that passes all eleven fields through the one constructor and swaps one of them. Only
 * bufferedPosition and totalBufferedDuration are non-final and can change in place. Every copy
 * carries the same timeline and period references as its source.
 */
package unnamed;

/**
 * The player's playback info (a TimelineSnapshot, which it extends, with the playback
 * state, the loading period and buffering): copies change one part and keep the rest.
 * pendingOffload marks a position that an offloaded track is still advancing on its own, which
 * withEstimatedPosition brings up to date from the time elapsed since updateTimeMs.
 */
public class PlaybackSnapshot extends TimelineSnapshot {
    public final int playbackState;
    public final PeriodId loadingPeriodId;
    /**
     * Non-final, unlike the other fields, so these two can be updated on an existing snapshot; a
     * copy made earlier keeps the value it had when it was copied.
     */
    public long bufferedPosition;
    public long totalBufferedDuration;
    public final boolean pendingOffload;
    public final long updateTimeMs;
    public final float speed;

    public PlaybackSnapshot(Timeline timeline, PeriodId periodId, long position, long requestedPosition, int playbackState,
            PeriodId loadingPeriodId, long bufferedPosition, long totalBufferedDuration, boolean pendingOffload,
            long updateTimeMs, float speed) {
        super(timeline, periodId, position, requestedPosition);
        this.playbackState = playbackState;
        this.loadingPeriodId = loadingPeriodId;
        this.bufferedPosition = bufferedPosition;
        this.totalBufferedDuration = totalBufferedDuration;
        this.pendingOffload = pendingOffload;
        this.updateTimeMs = updateTimeMs;
        this.speed = speed;
    }

    public PlaybackSnapshot copyWithPlaybackState(int state) {
        return new PlaybackSnapshot(timeline, periodId, position, requestedPosition, state, loadingPeriodId,
                bufferedPosition, totalBufferedDuration, pendingOffload, updateTimeMs, speed);
    }

    public PlaybackSnapshot withLoadingPeriod(PeriodId loading) {
        return new PlaybackSnapshot(timeline, periodId, position, requestedPosition, playbackState, loading,
                bufferedPosition, totalBufferedDuration, pendingOffload, updateTimeMs, speed);
    }

    /** The position advanced by the time since the last update, at the playback speed. */
    public PlaybackSnapshot withEstimatedPosition() {
        long now = android.os.SystemClock.elapsedRealtime();
        // Elapsed milliseconds times speed, truncated to long, then scaled by 1000: 200 ms at
        // speed 1.5 gives 300, which adds 300000 to position. The copy clears pendingOffload and
        // stamps now as updateTimeMs, so a later call adds only the time since this one.
        long estimated = position + (long) ((now - updateTimeMs) * speed) * 1000L;
        return new PlaybackSnapshot(timeline, periodId, estimated, requestedPosition, playbackState, loadingPeriodId,
                bufferedPosition, totalBufferedDuration, false, now, speed);
    }
}
