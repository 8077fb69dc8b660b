/*
 * invoke builds the release-timeout error whatever kind holds, since the switch has only a default
 * branch.
 */
package unnamed;

/**
 * Player events sent to every listener; kind 21 reports that the player could not be released in
 * time, as a playback error with the timeout code.
 */
public final class PlayerEventInvoker implements ListenerEvent {
    public final int kind;

    public PlayerEventInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            default:
                // A new PlaybackError and TimeoutException are made for each listener, so
                // listeners never share an error instance; other listener types are skipped.
                if (listener instanceof ReaderListenCallback) {
                    ((ReaderListenCallback) listener).onPlaybackError(new PlaybackError("Player release timed out.",
                            new java.util.concurrent.TimeoutException(), PlaybackError.ERROR_CODE_TIMEOUT));
                }
                return;
        }
    }
}
