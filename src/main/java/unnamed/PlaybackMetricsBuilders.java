package unnamed;

import android.media.metrics.PlaybackMetrics;

/**
 * Platform playback-metrics helper: d starts an empty metrics builder.
 */
public abstract class PlaybackMetricsBuilders {
    public static PlaybackMetrics.Builder d() {
        return new PlaybackMetrics.Builder();
    }
}
