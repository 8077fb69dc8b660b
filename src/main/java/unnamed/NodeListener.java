/*
 * Holds a pool, a dispatcher, a session slot and a released flag; release only flips the flag, and
 * nothing here acquires or frees a session.
 */
package unnamed;

/**
 * A reference to a session taken ahead of use (ExoPlayer's pre-acquired DRM session reference):
 * the pool it is taken from, the event dispatcher the session reports to, the session once
 * acquired on the pool's looper, and whether the reference was released (a released reference
 * acquires nothing). The same shape serves a shaped container's listener (ShapedContainer).
 */
public class NodeListener {
    public final Pool pool;
    public final Object dispatcher;
    /**
     * Null until something stores an acquired session.
     */
    public Object session;
    public boolean released;

    public NodeListener(Pool pool, Object dispatcher) {
        this.pool = pool;
        this.dispatcher = dispatcher;
    }

    /** Marks the reference released; a session taken is left to the pool to release. */
    public final void release() {
        // Sets the flag and nothing else, so calling it twice does no harm.
        this.released = true;
    }
}
