/*
 * Abstract base for compositions. Subclasses implement add, dispatchEvent and dispose. disposed
 * and pendingWork are public mutable fields with no logic here, and Work.flush is the one hook for
 * queued work.
 */
package unnamed;

/**
 * A composition controlled by its parent context (TrackHandler): it takes content, receives the
 * states that changed (add), hands events to the scopes that asked for them (dispatchEvent), and
 * is disposed once. pendingWork holds the work queued for it, flushed when a scope releases it.
 */
public abstract class CompositionHandle implements CompositionHost {
    public boolean disposed;
    public Work pendingWork;

    /** Queued work of a composition. */
    public interface Work {
        void flush();
    }

    /** Records that a state this composition may have read was changed. */
    public abstract void add(Object changed);

    /** Delivers an event to scope; null when the composition does not handle it. */
    public abstract EventResult dispatchEvent(RecomposeScope scope, Object event);

    public abstract void dispose();
}
