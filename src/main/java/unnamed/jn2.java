package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;

/**
 * Reports playback metrics of the active session to the platform. j is the active session's id and
 * k the metrics being collected for it; c notes which period of which timeline it plays, and b
 * finishes the session, reporting what was collected.
 */
public final class jn2 {
    public final PlaybackSession session;
    public String j;
    public PlaybackMetrics.Builder k;
    public pd5 timeline;
    public nq2 periodId;

    public jn2(PlaybackSession session) {
        this.session = session;
    }

    public final void b() {
        PlaybackMetrics.Builder builder = this.k;
        if (builder != null) {
            session.reportPlaybackMetrics(builder.build());
        }
        this.k = null;
        this.j = null;
        this.timeline = null;
        this.periodId = null;
    }

    public final void c(pd5 timeline, nq2 periodId) {
        if (this.k == null || periodId == null) {
            return;
        }
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
