/*
 * Holds per-session bookkeeping for one connected client; every change to active, closed,
 * currentPeer and the player link goes through stateLock, so other threads see consistent values.
 * isActive is true only while the session is neither released nor marked closed. Release is
 * one-way, since nothing sets active back to true.
 */
package unnamed;

/**
 * One connected session and its bookkeeping: the binder and client id it is known by, the
 * remote callback results go to, the peer currently dispatching to it, the task it waits on and
 * the resources released when it ends.
 */
public final class Session {
    public final Object stateLock = new Object();
    public Object binder;
    public int clientId;
    public RemoteCallback remoteCallback;
    public SessionLink playerLink;
    public SessionPeer currentPeer;
    public Disposable disposable;
    public Placeholders reporter;
    public TaskHandle handle;
    public Object pending;
    public TaskListener listener;
    private boolean active = true;
    private boolean closed;

    public final boolean isActive() {
        synchronized (stateLock) {
            // A closed session can be reopened with setClosed(false), but a released one stays
            // inactive.
            return active && !closed;
        }
    }

    public final void setClosed(boolean closed) {
        synchronized (stateLock) {
            this.closed = closed;
        }
    }

    /** The peer that dispatches to this session right now; null between dispatches. */
    public final void setCurrentPeer(SessionPeer peer) {
        synchronized (stateLock) {
            currentPeer = peer;
        }
    }

    /** Ends the session; with detach, the link to its player is dropped too. */
    public final void release(boolean detach) {
        synchronized (stateLock) {
            active = false;
            if (detach) {
                // Without detach, playerLink keeps pointing at the player link even though the
                // session is inactive.
                playerLink = null;
            }
            currentPeer = null;
        }
    }
}
