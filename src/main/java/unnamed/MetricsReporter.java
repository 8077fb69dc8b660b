/*
 * Keeps the platform PlaybackSession it reports to; the field is final and set once by the
 * constructor.
 */
package unnamed;

import android.media.metrics.PlaybackSession;

/** Reports a player's playback events and metrics to the platform's media metrics session. */
public final class MetricsReporter {
    public final PlaybackSession playbackSession;

    public MetricsReporter(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
