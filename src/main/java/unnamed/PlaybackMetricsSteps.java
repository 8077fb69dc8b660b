package unnamed;

import android.media.metrics.PlaybackMetrics;

/**
 * Playback-metrics builder steps: j names the player ("AndroidXMedia3"), v records the player
 * version, for which this build has only the list of media modules in use (ModuleRegistry).
 */
public abstract class PlaybackMetricsSteps {
    public static PlaybackMetrics.Builder j(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder v(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion(ModuleRegistry.moduleInfo);
    }
}
