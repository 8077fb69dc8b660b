/*
 * Every event and the stop signal first check that this bridge and its player are still the
 * session's current ones, so a replaced bridge no longer touches the session.
 */
package unnamed;

/**
 * The media session's listener on its player: it relays the player's events to the session on
 * the session's thread while it is still the session's bridge for that player, and detaches
 * itself when the player stops.
 */
public final class ControllerBridge implements PlaybackListener {
    public final SessionImpl session;
    public final ControllerCallback player;
    /** When the player last reported an event (its clock), or -1 before the first. */
    public volatile long lastEventTime = -1L;

    public ControllerBridge(SessionImpl session, ControllerCallback player) {
        this.session = session;
        this.player = player;
    }

    private boolean isCurrent() {
        return session.bridge == this && session.player == player;
    }

    @Override
    public void handleEvent(CoroutineContextHolder args, LoadPhase load, long time) {
        if (!isCurrent()) {
            return;
        }
        lastEventTime = time;
    }

    @Override
    public void onStopped() {
        // The detach runs on the session's handler and clears the bridge only if it is still
        // current, so a newer bridge set in the meantime is kept.
        session.handler.post(() -> {
            if (isCurrent()) {
                session.bridge = null;
            }
        });
    }
}
