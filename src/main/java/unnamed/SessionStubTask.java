/*
 * Single-method interface, so a lambda can implement it; the result is typed Object so that it can
 * be either a future or a plain value.
 */
package unnamed;

/**
 * A session-stub task that the session answers for a controller (media3's SessionTask shape):
 * i runs it on the session for the controller and the request's sequence number and gives its
 * result (a future or a value).
 */
public interface SessionStubTask {
    Object i(MediaSessionHandler session, CallerInfo controller, int seq);
}
