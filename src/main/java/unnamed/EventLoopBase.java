/*
 * A single abstract accessor; each subclass decides which thread it returns.
 */
package unnamed;

/**
 * An event loop whose events run on one thread, which getThread names (it is the thread that a
 * waiting loop unparks when new work arrives).
 */
public abstract class EventLoopBase {
    public abstract Thread getThread();
}
