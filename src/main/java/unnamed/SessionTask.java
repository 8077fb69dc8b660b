/*
 * Single-method interface that a lambda can implement; the future comes back typed as Object.
 */
package unnamed;

/** A command run on a media session for one controller; returns the future of its result. */
public interface SessionTask {
    Object handle(MediaSessionImpl session, ControllerInfo controllerInfo, int sequence);
}
