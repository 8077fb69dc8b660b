/*
 * Watches a player held by PlaybackHolder while it reports playback state 2, wants to play and has
 * no suppression reason. update() takes a snapshot of the period uid, the ad indexes, the position
 * and the buffered amount ahead, and schedules handler message 1 after intervalMs. On later calls,
 * an identical snapshot seen at least intervalMs after it was taken makes it dispatch a
 * TrackerEvent with code 1003. Leaving that state cancels the message and clears scheduled.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionTracker {
    public final PlaybackHolder playerHolder;
    public final int intervalMs;
    public boolean scheduled;
    public long lastUpdateTimeMs;
    public Object lastItem;
    public int lastIndex;
    public int lastOffset;
    public long lastPositionMs;
    public long lastBufferedMs;

    public PlaybackPositionTracker(PlaybackHolder playerHolder, int intervalMs) {
        super();
        this.playerHolder = playerHolder;
        this.intervalMs = intervalMs;
    }

    public final void update() {
        PlaybackHolder holder = this.playerHolder;
        HandlerWrapper handler = (HandlerWrapper) holder.handler;
        AudioPlayer player = (AudioPlayer) holder.player;
        if (player.getPlaybackState() == 2 && player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == 0) {
            Timeline timeline = player.getCurrentTimeline();
            Object periodUid;
            if (timeline.isEmpty()) {
                periodUid = null;
            } else {
                periodUid = timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
            }
            int adGroupIndex = player.getCurrentAdGroupIndex();
            int adIndex = player.getCurrentAdIndexInAdGroup();
            long position = player.getCurrentPosition();
            // Both values are clamped at 0; with a buffered position of 5000, a position of 3000
            // and offset 0, bufferedAhead is 2000.
            long offsetPosition = Math.max(0L, position - player.getPositionOffset());
            long bufferedAhead = Math.max(0L, player.getBufferedPosition() - offsetPosition);
            if (periodUid != null && adGroupIndex == -1) {
                // Outside ads (ad group -1) with a known period, the position is shifted by the
                // period's duration converted from microseconds to milliseconds before it is
                // compared.
                position -= Checks.usToMs(timeline.getPeriodByUid(periodUid, (Period) holder.period).durationUs);
            }
            long now = SystemClock.elapsedRealtime();
            boolean wasScheduled = this.scheduled;
            int interval = this.intervalMs;
            // The stored time is not refreshed on a match, so once intervalMs has passed each
            // further call with an unchanged snapshot dispatches again.
            if (wasScheduled && Objects.equals(periodUid, this.lastItem) && adGroupIndex == this.lastIndex && adIndex == this.lastOffset && (position == this.lastPositionMs && bufferedAhead == this.lastBufferedMs)) {
                if (now - this.lastUpdateTimeMs >= interval) {
                    EventDispatcher dispatcher = (EventDispatcher) holder.eventDispatcher;
                    TrackerMessage message = new TrackerMessage(1, interval);
                    dispatcher.listener.dispatch(new TrackerEvent(2, message, 1003));
                }
                return;
            }
            this.scheduled = true;
            this.lastUpdateTimeMs = now;
            this.lastItem = periodUid;
            this.lastIndex = adGroupIndex;
            this.lastOffset = adIndex;
            this.lastPositionMs = position;
            this.lastBufferedMs = bufferedAhead;
            // Any pending message 1 is removed before the new one is posted, so this class keeps
            // at most one queued.
            handler.remove(1);
            handler.target.sendEmptyMessageDelayed(1, interval);
            return;
        }
        // The message is removed only when one was scheduled, but scheduled is cleared in every
        // case.
        if (this.scheduled) {
            handler.remove(1);
        }
        this.scheduled = false;
    }
}
