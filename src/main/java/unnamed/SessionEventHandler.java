/*
 * Callback for one session event, paired with the controller it is meant for.
 */
package unnamed;

/** Receives a session's events for one controller. */
public interface SessionEventHandler {
    void onEvent(SessionEvent event, ControllerInfo controllerInfo);
}
