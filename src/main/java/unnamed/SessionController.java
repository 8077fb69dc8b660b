/*
 * Tracks which controllers are connected to a session and which session is waiting to be handed
 * over. The set is a LinkedHashSet, so entries are unique by equals and iterate in connection
 * order. The static helpers compare sessions by identity and release a session only if one is
 * present.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * The session side that the legacy session stub's commands reach (ActionRunner4, media3's
 * MediaSessionImpl as MediaSessionLegacyStub uses it): session is the player that transport
 * commands drive, pending the session being handed over (which is closed rather than stopped),
 * dispatcher the one its errors go out on; it keeps the controllers connected to it.
 */
public final class SessionController {
    public PlaybackSession session;
    public PlaybackSession pending;
    public Dispatcher dispatcher;
    public final LinkedHashSet<ControllerInfo> connected = new LinkedHashSet<>();

    public SessionController(PlaybackSession session, Dispatcher dispatcher) {
        this.session = session;
        this.dispatcher = dispatcher;
    }

    /** A controller connects; connecting twice keeps one entry. */
    public final void connectController(ControllerInfo controllerInfo) {
        // add returns false for a duplicate, and the existing entry keeps its place in iteration
        // order.
        connected.add(controllerInfo);
    }

    /** A controller leaves; when notify is set it is told through its listener that it was reset. */
    public final void disconnect(ControllerInfo controllerInfo, boolean notify) {
        boolean removed = connected.remove(controllerInfo);
        // Notifying only when removed is true means a controller that was never connected, or that
        // already left, gets no reset call.
        if (notify && removed && controllerInfo.listener != null) {
            controllerInfo.listener.onReset();
        }
    }

    /**
     * A controller's request found no session to serve it: the hand-over that was waiting is
     * dropped and the controller is let go without notice (it is told of the error separately).
     */
    public final void onSessionMissing(ControllerInfo controllerInfo) {
        // Cleared before the removal, so even a controller that was not in the set still drops the
        // pending hand-over.
        pending = null;
        connected.remove(controllerInfo);
    }

    /** Whether session is the pending one (the same session, not just an equal one). */
    public static boolean matches(PlaybackSession session, PlaybackSession pending) {
        // Uses == so two distinct sessions that compare equal do not match; a null session never
        // matches, even when pending is also null.
        return session != null && session == pending;
    }

    /** Closes a session for good: it is released, and a missing one is skipped. */
    public static void closeSession(PlaybackSession session) {
        if (session != null) {
            session.release();
        }
    }
}
