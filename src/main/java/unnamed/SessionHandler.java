/*
 * Suspend-style entry point for a text toolbar session, taking the request and the continuation to
 * resume.
 */
package unnamed;

/**
 * Runs a text toolbar session for a request (ActionModeController shows a floating action mode
 * for it); a suspend call: it gives the suspension marker while the session is open, Unit when
 * it ended.
 */
public interface SessionHandler {
    Object handleGesture(SessionRequest request, SuspendCallback continuation);
}
