/*
 * Collects metrics for one platform playback session at a time and reports them through the
 * platform PlaybackSession when that session is finished.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;

/**
 * Reports playback metrics of the active session to the platform. activeSessionId is the active session's id and
 * metricsBuilder the metrics being collected for it; maybeUpdateTimelineMetadata notes which period of which
 * timeline it plays, and finishCurrentSession finishes the session, reporting what was collected.
 */
public final class PlaybackMetricsReporter {
    public final PlaybackSession session;
    public String activeSessionId;
    public PlaybackMetrics.Builder metricsBuilder;
    public MediaTimeline timeline;
    public MediaPeriodId periodId;

    public PlaybackMetricsReporter(PlaybackSession session) {
        this.session = session;
    }

    public final void finishCurrentSession() {
        PlaybackMetrics.Builder builder = this.metricsBuilder;
        // Reports only when metrics were started, then clears all four fields either way, so a
        // second call reports nothing.
        if (builder != null) {
            session.reportPlaybackMetrics(builder.build());
        }
        this.metricsBuilder = null;
        this.activeSessionId = null;
        this.timeline = null;
        this.periodId = null;
    }

    public final void maybeUpdateTimelineMetadata(MediaTimeline timeline, MediaPeriodId periodId) {
        // Does nothing while no metrics are being collected or when the period id is null, so the
        // last recorded timeline and period stay.
        if (this.metricsBuilder == null || periodId == null) {
            return;
        }
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
