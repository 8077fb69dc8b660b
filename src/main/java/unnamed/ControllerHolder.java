/*
 * Holds only the session, which is fixed at construction, so commands handled here always act on
 * that session's player.
 */
package unnamed;

/**
 * The session side that a controller's commands reach (the role of media3's MediaSessionStub for
 * one session): the commands run against session's player once the controller is known
 * (ControllerCallbackAdapter).
 */
public final class ControllerHolder {
    public final SessionImpl session;

    public ControllerHolder(SessionImpl session) {
        this.session = session;
    }
}
