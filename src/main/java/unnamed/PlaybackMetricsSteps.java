/*
 * Chainable steps on a platform PlaybackMetrics builder: each calls one setter and returns its
 * result, so the steps nest as setPlayerVersion(setPlayerName(builder)).
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

/**
 * Playback-metrics builder steps: setPlayerName names the player ("AndroidXMedia3"),
 * setPlayerVersion records the player version, for which this build has only the list of media
 * modules in use (ModuleRegistry).
 */
public abstract class PlaybackMetricsSteps {
    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        // The version is ModuleRegistry.moduleInfo, read on each call.
        return builder.setPlayerVersion(ModuleRegistry.moduleInfo);
    }
}
