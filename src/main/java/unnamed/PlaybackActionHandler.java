package unnamed;

import androidx.media3.session.MediaSessionService;

/**
 * Forwards playback updates to the session service, asking it to release the held session whenever
 * one of a fixed set of event codes arrives.
 */
public final class PlaybackActionHandler implements PlaybackListener {
    public final PlaybackHost host;
    public final MediaSessionService service;
    public final MediaSessionHolder session;

    public PlaybackActionHandler(PlaybackHost host, MediaSessionService mediaSessionService, MediaSessionHolder mediaSessionHolder) {
        this.host = host;
        this.service = mediaSessionService;
        this.session = mediaSessionHolder;
    }

    /** Load events of media sources: this handler follows the player's events only. */
    @Override
    public final void handleEvent(CoroutineContextHolder args, LoadPhase load, long time) {
    }

    /** Stops reach this handler as player events (code 4, playback state) in onPositionChanged. */
    @Override
    public final void onStopped() {
    }

    @Override
    public final void onPositionChanged(PlayerInfo playerInfo, KeyWrapper keyWrapper) {
        // Event codes that trigger releasing the session
        int[] eventCodes = {4, 5, 14, 0};
        // Any of the listed codes triggers the release; other updates are ignored.
        if (keyWrapper.key.matches(eventCodes)) {
            disconnectSession();
        }
    }

    public final void disconnectSession() {
        // The false argument is passed unchanged for every release made through this handler.
        this.service.m(this.session, false);
    }
}
