/*
 * Static helper; sendResult passes the controller, sequence and result to the session unchanged,
 * so ordering and threading are left to the session.
 */
package unnamed;

/** Helpers of session commands. */
public final class SessionTasks {
    private SessionTasks() {}

    /** Reports the result of a controller's command back through the session. */
    public static void sendResult(MediaSessionImpl session, ControllerInfo controllerInfo, int sequence, SessionResult result) {
        session.sendResult(controllerInfo, sequence, result);
    }
}
