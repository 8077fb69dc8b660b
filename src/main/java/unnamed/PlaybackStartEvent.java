/*
 * Carries the playout start time to analytics listeners: invoke is called with each listener in
 * turn and passes the time only to those that implement the nested Listener.
 */
package unnamed;

/**
 * The event "audio playback has started advancing": startTimeMs is the wall-clock time at which
 * playout began. Each analytics listener that is a Listener hears it.
 */
public final class PlaybackStartEvent implements ListenerEvent {
    public final long startTimeMs;

    public PlaybackStartEvent(long startTimeMs) {
        this.startTimeMs = startTimeMs;
    }

    @Override
    public void invoke(Object listener) {
        // Other listener types are skipped without error, so one event can be offered to a mixed
        // list of listeners.
        if (listener instanceof Listener) {
            ((Listener) listener).onPlaybackStarted(startTimeMs);
        }
    }

    /** An analytics listener that wants to know when audio playout began. */
    public interface Listener {
        void onPlaybackStarted(long startTimeMs);
    }
}
