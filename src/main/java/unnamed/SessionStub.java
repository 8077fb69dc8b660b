/*
 * Holds the one SessionImpl this stub belongs to, set at construction and never replaced.
 */
package unnamed;

/**
 * The binder side of a media session that controllers call (media3's MediaSessionStub): it hands
 * each call to the session implementation it belongs to.
 */
public final class SessionStub {
    public final SessionImpl impl;

    public SessionStub(SessionImpl impl) {
        this.impl = impl;
    }
}
