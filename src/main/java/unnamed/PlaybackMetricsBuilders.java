/*
 * Factory for platform PlaybackMetrics builders; each call returns a new, empty builder.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

/**
 * Platform playback-metrics helper: newBuilder starts an empty metrics builder.
 */
public abstract class PlaybackMetricsBuilders {
    public static PlaybackMetrics.Builder newBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
